package app.ui.screens;

/**
 * Plain holder. The constructor stores the three references exactly as passed, with no checks.
 */
public final class ImageCaptureState {
    public final String uri;
    public final H.f0 front;
    public final H.f0 back;

    public ImageCaptureState(String uri, H.f0 front, H.f0 back) {
        this.uri = uri;
        this.front = front;
        this.back = back;
    }
}
