package app.imagepicker;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

/**
 * The photo-evidence launchers that CameraPermissionAction starts: the camera preview, the camera
 * permission and the gallery. onResult holds the callback that gets the PickedImage (PickerCallback
 * for the gallery, ValueSetterLambda for the camera).
 */
public final class ImagePickerHelper {
    public final Context context;
    public final MutableState onResult;
    public final ActivityResultLauncher<Void> takePictureLauncher;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<String> pickImageLauncher;

    public ImagePickerHelper(Context context, MutableState onResult, ActivityResultLauncher<Void> takePictureLauncher,
                             ActivityResultLauncher<String> permissionLauncher, ActivityResultLauncher<String> pickImageLauncher) {
        this.context = context;
        this.onResult = onResult;
        this.takePictureLauncher = takePictureLauncher;
        this.permissionLauncher = permissionLauncher;
        this.pickImageLauncher = pickImageLauncher;
    }
}
