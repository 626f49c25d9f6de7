package app.imagepicker

import androidx.compose.runtime.MutableState
import app.ui.screens.CameraPermissionAction

/**
 * The report wizard's photo buttons: CameraPermissionAction's camera (0) and gallery (1) modes over
 * the picker's launchers. picking is true until the photo comes back; its name and bytes land in
 * name and bytes.
 */
class Navigator(
    private val picker: ImagePickerHelper,
    private val picking: MutableState<*>,
    private val name: MutableState<*>,
    private val bytes: MutableState<*>,
) {
    fun openCamera() {
        CameraPermissionAction(picker, picking, name, bytes, 0).invoke()
    }

    fun openGallery() {
        CameraPermissionAction(picker, picking, name, bytes, 1).invoke()
    }
}
