/*
 * Starts getting an image: mode 0 goes through the camera and any other mode through the image
 * picker. Both paths first set showDialog to true and store a PermissionResultCallback in
 * launcher.onResult. That callback later clears showDialog and writes the picked file name and
 * bytes into uriState and bytesState. Only then is a launcher started, so the callback is in place
 * before any result exists.
 */
package app.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.imagepicker.ImagePickerHelper;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionAction implements Function0<Object> {
    /**
     * 0 selects the camera branch; every other value selects the picker branch.
     */
    public final int mode;
    public final ImagePickerHelper launcher;
    public final MutableState showDialog;
    public final MutableState uriState;
    public final MutableState bytesState;

    public CameraPermissionAction(ImagePickerHelper launcher, MutableState showDialog, MutableState uriState, MutableState bytesState, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.showDialog = showDialog;
        this.uriState = uriState;
        this.bytesState = bytesState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Boolean value = Boolean.TRUE;
                showDialog.setValue(value);
                // Replaces any earlier callback in onResult before either launcher starts, so the
                // handler carries this action's three states.
                PermissionResultCallback callback = new PermissionResultCallback(showDialog, uriState, bytesState, 0);
                launcher.onResult.setValue(callback);
                // Open the camera right away when permission is granted, otherwise request it first.
                if (launcher.context.checkSelfPermission("android.permission.CAMERA") == 0) {
                    // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the
                    // camera is already allowed.
                    launcher.takePictureLauncher.launch(null);
                } else {
                    // Here only the permission request starts; this action does not open the
                    // camera after it.
                    launcher.permissionLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean value = Boolean.TRUE;
                showDialog.setValue(value);
                PermissionResultCallback callback = new PermissionResultCallback(showDialog, uriState, bytesState, 1);
                launcher.onResult.setValue(callback);
                launcher.pickImageLauncher.launch("image/*");
                return Unit.INSTANCE;
            }
        }
    }
}
