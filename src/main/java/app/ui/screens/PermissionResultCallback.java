package app.ui.screens;

import androidx.compose.runtime.MutableState;
import app.imagepicker.PickedImage;

/**
 * Both modes do exactly the same work. mode only records which action created the callback.
 */
public final class PermissionResultCallback implements B2.c_2 {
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
                // The dialog closes even when result is null, which leaves the earlier filename
                // and bytes in place.
                showDialog.setValue(value);
                if (result != null) {
                    String filename = result.filename;
                    uriState.setValue(filename);
                    byte[] bytes = result.bytes;
                    bytesState.setValue(bytes);
                }
                return n2.E_2.a;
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
                return n2.E_2.a;
            }
        }
    }
}
