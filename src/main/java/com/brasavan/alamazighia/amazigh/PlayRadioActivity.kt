/*
 * Plays the single station passed in the intent extras: it starts and binds RadioService, starts
 * the stream once bound, and toggles playback from one button whose label follows the service
 * state.
 */
package com.brasavan.alamazighia.amazigh

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.shared.LocalBinder

class PlayRadioActivity : AppCompatActivity() {

    var radioService: RadioService? = null
    private lateinit var playStopButton: Button

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val service = (binder as LocalBinder).service
            radioService = service
            // A missing STATION_NAME extra keeps the name the service already has.
            service.stationName = intent.getStringExtra("STATION_NAME") ?: service.stationName
            // Every new connection starts the stream again, so the station plays as soon as the
            // service is bound.
            service.play(intent.getStringExtra("STREAM_URL"))
            showState()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            radioService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_radio)
        findViewById<TextView>(R.id.stationName).text = intent.getStringExtra("STATION_NAME")
        playStopButton = findViewById(R.id.playStopButton)
        playStopButton.setOnClickListener {
            // Taps before the service connects do nothing, because radioService is still null.
            radioService?.let { service ->
                if (service.isPlaying) service.stop() else service.play(intent.getStringExtra("STREAM_URL"))
                showState()
            }
        }
        val serviceIntent = Intent(this, RadioService::class.java)
        // Starting the service as well as binding it keeps it running after unbindService in
        // onDestroy, so playback can outlive this screen.
        startService(serviceIntent)
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun showState() {
        // With no service bound, the label reads Play.
        playStopButton.text = if (radioService?.isPlaying == true) "Stop" else "Play"
    }

    override fun onDestroy() {
        unbindService(connection)
        super.onDestroy()
    }
}
