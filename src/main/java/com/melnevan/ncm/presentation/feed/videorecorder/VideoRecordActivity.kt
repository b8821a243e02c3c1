/*
 * Moves one Camera through preview, MediaRecorder capture, still capture and MediaPlayer playback,
 * all on one SurfaceView, and hands the resulting files back to the caller. The camera, recorder
 * and player fields are shared state. A non-null recorder means a recording is running, and a
 * non-null player blocks the preview. The camera is released on pause and on play, and reopened by
 * onResume or discard. The preview needs both an open camera and a valid surface, so
 * surfaceCreated, onResume and discard each try startPreview and each returns early if either is
 * missing.
 */
package com.melnevan.ncm.presentation.feed.videorecorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.melnevan.ncm.R
import com.melnevan.ncm.databinding.ActivityVideoRecordBinding
import java.io.File
import java.io.FileOutputStream

/**
 * Values placed in the result's type extra; top-level so callers can compare against them.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1

/**
 * The longest video taken, in milliseconds.
 */
private const val MAX_RECORD_MS = 15_000

/**
 * Records a video with the back camera (Record starts it and stops it, or it stops at
 * MAX_RECORD_MS), or takes a photo on a long press of Record; the camera previews on the
 * SurfaceView. Cancel discards the take, Play plays a video back, and the submit button returns
 * RESULT_OK with the extras path (the video or the photo), imagePath (the video's thumbnail, or the
 * photo) and type (TYPE_VIDEO or TYPE_IMAGE). Back leaves with RESULT_CANCELED.
 */
class VideoRecordActivity : AppCompatActivity(), SurfaceHolder.Callback {
    private lateinit var binding: ActivityVideoRecordBinding
    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * Set only in the permission callback; onResume and discard reopen the camera only once it is
     * true.
     */
    private var permissionsGranted = false
    /**
     * File of the current take; null means there is no take, which makes play and submit return
     * early.
     */
    private var path: String? = null
    /**
     * For a video, the saved thumbnail, which stays null if no frame could be taken; for a photo,
     * the same file as path.
     */
    private var imagePath: String? = null
    private var type = TYPE_VIDEO
    private var recordStart = 0L
    /**
     * Every 100 ms sets the bar to the milliseconds elapsed since recordStart, out of a max of 15
     * 000; for example, 4 300 ms in shows 4 300. It reposts itself until stopRecording removes it.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            binding.mProgress.progress = (SystemClock.elapsedRealtime() - recordStart).toInt()
            binding.mProgress.postDelayed(this, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mProgress.max = MAX_RECORD_MS
        binding.mSurfaceview.holder.addCallback(this)
        binding.mBtnRecord.setOnClickListener {
            // recorder doubles as the recording flag: null starts a take and non-null stops it.
            if (recorder == null) startRecording() else stopRecording()
        }
        binding.mBtnRecord.setOnLongClickListener {
            // Ignored while recording, since the camera is then unlocked for MediaRecorder;
            // returning true consumes the press so the click does not also fire.
            if (recorder == null) takePhoto()
            true
        }
        binding.mBtnCancle.setOnClickListener { discard() }
        binding.mBtnPlay.setOnClickListener { play() }
        binding.mBtnSubmit.setOnClickListener { submit() }
        showRecordButtons(true)
        rxRequestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            getString(R.string.video_record_permission)
        ) {
            permissionsGranted = true
            openCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionsGranted) {
            openCamera()
            startPreview()
        }
    }

    override fun onPause() {
        // Stopping the recorder first locks the camera back before releaseCamera lets it go.
        stopRecording()
        stopPlaying()
        releaseCamera()
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
        stopPlaying()
    }

    private fun openCamera() {
        // Keeps a single open instance, so the grant callback, onResume and discard do not open it
        // twice.
        if (camera != null) return
        // Null when the device has no back camera; throws when another app holds it.
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            null
        }
        // Portrait preview; the recorder and the photo use the same 90 degrees via
        // setOrientationHint and setRotation.
        camera?.setDisplayOrientation(90)
    }

    private fun releaseCamera() {
        camera?.release()
        camera = null
    }

    private fun startPreview() {
        val camera = camera ?: return
        val holder = binding.mSurfaceview.holder
        // Skipped during playback, because the player draws on this surface, and before the
        // surface exists, in which case surfaceCreated retries.
        if (player != null || holder.surface?.isValid != true) return
        try {
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRecording() {
        val camera = camera ?: return
        val file = newFile(".mp4")
        val recorder = MediaRecorder()
        // unlock hands the camera to MediaRecorder; it is locked again either in the catch below
        // or in stopRecording.
        camera.unlock()
        try {
            recorder.setCamera(camera)
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            // Sources must be set before the profile or output format. QUALITY_HIGH supplies
            // format, encoders, size and bitrates together, while the fallback sets only format
            // and encoders.
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH)) {
                recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH))
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            recorder.setOrientationHint(90)
            // At 15 000 ms MediaRecorder stops capturing and reports MAX_DURATION_REACHED, which
            // the listener turns into a normal stopRecording.
            recorder.setMaxDuration(MAX_RECORD_MS)
            recorder.setOutputFile(file.path)
            recorder.setPreviewDisplay(binding.mSurfaceview.holder.surface)
            recorder.setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stopRecording()
            }
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            e.printStackTrace()
            recorder.release()
            camera.lock()
            Toast.makeText(this, R.string.video_record_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // Assigned only after start succeeded, so a non-null recorder always means a live
        // recording.
        this.recorder = recorder
        path = file.path
        type = TYPE_VIDEO
        recordStart = SystemClock.elapsedRealtime()
        binding.mProgress.post(progressTick)
        binding.mBtnRecord.setText(R.string.video_record_stop)
        binding.mTvRecordTip.isVisible = false
    }

    private fun stopRecording() {
        val recorder = recorder ?: return
        // Cleared first so a second call, from the info listener and then onPause, returns at
        // once.
        this.recorder = null
        binding.mProgress.removeCallbacks(progressTick)
        // stop() throws when no frame was recorded yet; the file is then unusable.
        val recorded = try {
            recorder.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        recorder.release()
        // Takes the camera back from MediaRecorder so preview and takePicture can use it.
        camera?.lock()
        binding.mBtnRecord.setText(R.string.video_record_start)
        if (!recorded) {
            discard()
            return
        }
        // path was set when this recording started; a null thumbnail leaves imagePath null in the
        // result.
        imagePath = saveThumbnail(path!!)
        showRecordButtons(false)
    }

    private fun takePhoto() {
        val camera = camera ?: return
        try {
            val params = camera.parameters
            params.setRotation(90)
            camera.parameters = params
            // The callback runs later. It writes the JPEG to a new file, and a null buffer gives
            // an empty file. type is set before showRecordButtons, which reads it to hide Play.
            camera.takePicture(null, null, Camera.PictureCallback { data, _ ->
                val file = newFile(".jpg")
                file.writeBytes(data ?: ByteArray(0))
                path = file.path
                imagePath = file.path
                type = TYPE_IMAGE
                showRecordButtons(false)
            })
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Toast.makeText(this, R.string.video_record_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Plays the video on the preview surface; the camera is let go meanwhile and taken again by
     * discard.
     */
    private fun play() {
        val path = path ?: return
        stopPlaying()
        camera?.stopPreview()
        releaseCamera()
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            // Draws into the holder the preview used; startPreview refuses to run while player is
            // set.
            player.setDisplay(binding.mSurfaceview.holder)
            player.prepare()
            player.start()
            // Stored only once playback started; on failure the player is released and the camera
            // stays closed until discard.
            this.player = player
        } catch (e: Exception) {
            e.printStackTrace()
            player.release()
        }
    }

    private fun stopPlaying() {
        player?.release()
        player = null
    }

    private fun discard() {
        stopPlaying()
        // For a photo, path and imagePath name the same file, so the second delete finds nothing.
        path?.let { File(it).delete() }
        imagePath?.let { File(it).delete() }
        path = null
        imagePath = null
        binding.mProgress.progress = 0
        showRecordButtons(true)
        if (permissionsGranted) {
            // Reopens the camera that play released and restarts the preview.
            openCamera()
            startPreview()
        }
    }

    private fun submit() {
        val path = path ?: return
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("path", path).putExtra("imagePath", imagePath).putExtra("type", type)
        )
        finish()
    }

    /**
     * Record with its tip before a take; Cancel, Play (videos only) and submit after it.
     */
    private fun showRecordButtons(show: Boolean) {
        binding.mLlRecordBtn.isVisible = show
        binding.mTvRecordTip.isVisible = show
        binding.mLlRecordOp.isVisible = !show
        // Reads type, so callers set type before calling this.
        binding.mBtnPlay.isVisible = type == TYPE_VIDEO
    }

    private fun saveThumbnail(videoPath: String): String? {
        // Returns null without creating a file when no frame can be decoded.
        val bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND)
            ?: return null
        val file = newFile(".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    private fun newFile(extension: String): File {
        // Prefers the app's external Movies folder and falls back to internal storage when
        // external storage is unavailable.
        val dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        // Names differ by millisecond timestamp and extension, so a video and its thumbnail never
        // share a name.
        return File(dir, "NCM_${System.currentTimeMillis()}$extension")
    }
}
