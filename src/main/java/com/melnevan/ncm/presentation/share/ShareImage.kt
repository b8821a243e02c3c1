package com.melnevan.ncm.presentation.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

/**
 * Must match the FileProvider declared in the manifest; the files go under its "shared" cache
 * path.
 */
const val FILE_PROVIDER_AUTHORITY = "com.melnevan.ncm.fileprovider"

/**
 * Draws the view at its laid-out size on white, since JPEG keeps no transparency. Null while the
 * view has no size yet.
 */
fun getScreenShotFromView(v: View): Bitmap? {
    if (v.width <= 0 || v.height <= 0) return null
    val screenshot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(screenshot)
    canvas.drawColor(Color.WHITE)
    v.draw(canvas)
    return screenshot
}

/**
 * Writes the bitmap as a JPEG into the app's cache ("shared/", named by the current time in
 * milliseconds) and returns its FileProvider uri, which needs no storage permission.
 */
fun saveScreenShotToCache(context: Context, bitmap: Bitmap): Uri {
    val dir = File(context.cacheDir, "shared").apply { mkdirs() }
    val imgFile = File(dir, "${System.currentTimeMillis()}.jpg")
    FileOutputStream(imgFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, imgFile)
}

/**
 * Offers the image to the apps that take one, as the other screens' share buttons do; the
 * receiving app is allowed to read the uri.
 */
fun Fragment.shareScreenShot(uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_SUBJECT, "")
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        startActivity(Intent.createChooser(intent, "Share Screenshot"))
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
    }
}
