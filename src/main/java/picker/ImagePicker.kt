package picker

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.picture.request.PictureRequest

/** Asks the system's gallery for an image and hands the picked uris, as strings, to the callback. */
class ImagePicker {

    /** [activity] must be a ComponentActivity; a cancelled pick hands an empty list. */
    fun open(activity: Activity, request: PictureRequest, callback: (List<String>) -> Unit) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.selectMaxNum > 1)
        // Declared first so the result callback can unregister its own launcher after one result.
        var launcher: ActivityResultLauncher<Intent>? = null
        // A new key per call, so two opens never share a registry entry.
        launcher = (activity as ComponentActivity).activityResultRegistry
            .register("picker.ImagePicker#" + count++, ActivityResultContracts.StartActivityForResult()) { result ->
                launcher?.unregister()
                // Any result other than RESULT_OK counts as no data and hands an empty list.
                val data = result.data.takeIf { result.resultCode == Activity.RESULT_OK }
                val clip = data?.clipData
                // A multi-pick arrives as clipData, a single pick as data.
                val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri.toString() }
                else listOfNotNull(data?.data?.toString())
                // Example: selectMaxNum 3 with five picked hands only the first three.
                callback(uris.take(request.selectMaxNum))
            }
        launcher.launch(intent)
    }

    private companion object {
        var count = 0
    }
}
