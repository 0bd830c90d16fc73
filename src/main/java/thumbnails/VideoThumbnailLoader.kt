package thumbnails

import android.content.Context
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.widget.ImageView

/**
 * Puts a frame of a local video file into an ImageView, through the platform thumbnail call.
 * kind "micro" asks for MICRO_KIND (96 x 96), anything else for MINI_KIND (512 x 384).
 */
class VideoThumbnailLoader {
    private var context: Context? = null
    private var path: String? = null
    private var target: ImageView? = null
    private var kind: String = "mini"

    fun context(context: Context) = apply { this.context = context }

    fun path(path: String?) = apply { this.path = path }

    fun into(target: ImageView) = apply { this.target = target }

    fun kind(kind: String) = apply { this.kind = kind }

    /** Leaves the ImageView as it is when there is no path or no frame can be read. */
    fun load() {
        val file = path ?: return
        val thumbKind = if (kind == "micro") MediaStore.Video.Thumbnails.MICRO_KIND else MediaStore.Video.Thumbnails.MINI_KIND
        @Suppress("DEPRECATION")
        val frame = ThumbnailUtils.createVideoThumbnail(file, thumbKind) ?: return
        target?.setImageBitmap(frame)
    }
}
