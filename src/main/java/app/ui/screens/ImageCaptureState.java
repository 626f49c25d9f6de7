/*
 * Plain holder for a uri string and two MutableState references, front and back, all set once in
 * the constructor.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

public final class ImageCaptureState {
    public final String uri;
    public final MutableState front;
    public final MutableState back;

    public ImageCaptureState(String uri, MutableState front, MutableState back) {
        this.uri = uri;
        this.front = front;
        this.back = back;
    }
}
