package appkit

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The app's own resources without a screen at hand; the application hands its context over at start-up. */
object ResourceHelper {
    private lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(appContext, id)!!
}
