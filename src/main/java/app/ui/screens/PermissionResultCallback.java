/*
 * Result handler that CameraPermissionAction stores in the image helper's onResult. In every mode
 * it sets showDialog to false. For a non-null PickedImage it also copies the filename into
 * uriState and the bytes into bytesState. The two switch branches do the same work.
 */
package app.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.imagepicker.PickedImage;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements Function1<Object, Object> {
    /**
     * CameraPermissionAction passes 0 on its camera path and 1 on its picker path; the value
     * changes nothing in invoke.
     */
    public final int mode;
    public final MutableState showDialog;
    public final MutableState uriState;
    public final MutableState bytesState;

    public PermissionResultCallback(MutableState showDialog, MutableState uriState, MutableState bytesState, int mode) {
        this.mode = mode;
        this.showDialog = showDialog;
        this.uriState = uriState;
        this.bytesState = bytesState;
    }

    @Override
    public final Object invoke(Object item) {
        int mode = this.mode;
        PickedImage result = (PickedImage) item;
        switch (mode) {
            case 0: {
                Boolean value = Boolean.FALSE;
                // Cleared first, so the dialog closes even when no image came back.
                showDialog.setValue(value);
                // A null result leaves the earlier filename and bytes in their states.
                if (result != null) {
                    String filename = result.filename;
                    uriState.setValue(filename);
                    byte[] bytes = result.bytes;
                    bytesState.setValue(bytes);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean value = Boolean.FALSE;
                showDialog.setValue(value);
                if (result != null) {
                    String filename = result.filename;
                    uriState.setValue(filename);
                    byte[] bytes = result.bytes;
                    bytesState.setValue(bytes);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
