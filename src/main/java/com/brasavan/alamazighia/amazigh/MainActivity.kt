/*
 * Runs all screen setup in onCreate, in order. It schedules a consent request on the consent
 * helper's executor and counts launches to show a rating dialog on every sixth one. It then loads
 * a banner and an interstitial ad, sets up the toolbar, and attaches success and failure listeners
 * to the shared update manager's update-info task. Last, it delivers the station list from an
 * unexpired cache or queues an asynchronous GET on the fetcher's dispatcher. Update results use
 * UpdateResultHandler mode 0 and station results use mode 1. The menu opens a share chooser or the
 * settings screen.
 */
package com.brasavan.alamazighia.amazigh

import adsetup.ConsentFormLoader
import app.media.ExtractorFactory
import adsetup.RequestConfigurationBuilder
import consentparams.ConsentRequestParams
import adsapi.AdLoadRequest
import adsinit.AdsInitializer
import runtime.HttpRequest
import core.ExecutorHolder
import app.shared.DismissClickListener
import callbacks.CacheTypeToken
import app.shared.UpdateClickListener
import app.shared.DialogButtonColorListener
import callbacks.InterstitialCallback
import app.shared.UpdateResultHandler
import app.shared.SuccessListenerAdapter
import app.shared.RadioFetcher
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import callbacks.AdClosedCallback
import interstitial.InterstitialLoader
import consentinfo.ConsentHost
import consentinfo.ConsentInfoHost
import consentinfo.ConsentRequestTask
import consentinfo.ConsentState
import tasks.TaskExecutors
import tasks.ListenerEntry
import tasklisteners.TaskFailureListener
import appupdate.UpdateComponent
import services.UpdateManager
import appupdate.UpdateManagerFactory
import httpcall.HttpCall
import httpcall.QueuedCall
import httpcall.UrlBuilder
import http.HeaderList
import http.Dispatcher
import platform.PlatformSupport
import httpcallbacks.HttpCallback
import compat.BaseActivity

class MainActivity : BaseActivity() {


    companion object {
        /**
         * Passed as the integer argument to each of the three rating-dialog listeners.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var adView: AdView
    lateinit var consentInformation: ConsentState
    /**
     * Fetched only when no usable cached list exists; a ws or wss scheme would be rewritten to
     * http or https before parsing.
     */
    val stationsUrl = "https://radio.example/stream.json"

    lateinit var appUpdateManager: UpdateManager
    /**
     * onActivityResult reacts only to results carrying this code.
     */
    @JvmField
    val updateRequestCode = 123

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adView = findViewById(R.id.adView)
    // demande de consentement
    val debugSettingsBuilder = RequestConfigurationBuilder(this)
    // The debug builder tags under age with 1 while the request params below set tagForUnderAge to
    // false; both travel together because the debug settings are stored inside params.
    debugSettingsBuilder.tagForUnderAge = 1
    (debugSettingsBuilder.testDeviceIds as ArrayList<String>).add("0EAA00143494FEFF097F27600A36911E")
    val debugSettings = debugSettingsBuilder.build()
    val params = ConsentRequestParams().apply {
    // Set tag for under age of consent.
    tagForUnderAge = false
    consentDebugSettings = debugSettings
}

        // Copies both fields from params, so the scheduled request carries exactly the values set
        // above.
        val consentParams = ConsentRequestParams().apply {
            tagForUnderAge = params.tagForUnderAge // Assurez-vous de définir ce paramètre selon vos besoins
            consentDebugSettings = params.consentDebugSettings
        }

        // Both casts assume the host returns a ConsentState; any other type throws
        // ClassCastException here.
        consentInformation = (ConsentInfoHost.get(this).consentHost as ConsentHost).get() as ConsentState
        val callback = ConsentFormLoader(this, 11)
        val scheduler = ExtractorFactory(24)

        // The requested flag is set under the state's own lock before the task is queued, so
        // readers holding that lock see it set.
        synchronized(consentInformation.lock) {
            consentInformation.requested = true
        }
        // The request runs on the helper's executor, and onCreate continues without waiting for
        // consent.
        val consentHelper = consentInformation.helper
        (consentHelper.executor as Executor).execute(
            ConsentRequestTask(consentHelper, this, consentParams, callback, scheduler)
        )

        val sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE)
        // A missing key reads as 0, so the first launch stores 1.
        var launchCount = sharedPreferences.getInt("LaunchCount", 0)

        launchCount++

        // Enregistre le nouveau nombre de lancements
        sharedPreferences.edit().putInt("LaunchCount", launchCount).apply()

        // Affiche la boîte de dialogue après chaque certain nombre de lancements, par exemple tous les 6 lancements
        val showDialogAfter = 6
        // With 6, launches 6, 12 and 18 show the dialog, and launches 1 to 5 do not.
        if (launchCount % showDialogAfter == 0) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle("Vous aimez cette application ?")
                .setMessage("Nous aimerions connaître votre avis ! Veuillez évaluer l'application sur le Play Store.")
                .setPositiveButton("Évaluer maintenant", UpdateClickListener(this, DEFAULT_VALUE))
                .setNegativeButton("Plus tard", DismissClickListener(DEFAULT_VALUE))
                .setCancelable(false)
            // Because setCancelable(false) is set, only the two buttons close the dialog.
            val alertDialog = dialogBuilder.create()

            // Button colouring is deferred to the show listener because an AlertDialog's buttons
            // exist only once it is shown.
            alertDialog.setOnShowListener(DialogButtonColorListener(alertDialog, this, DEFAULT_VALUE))
            alertDialog.show()
        }

        // Initialisation de MobileAds avant de charger les annonces
        AdsInitializer.getInstance().initialize(this, null)

        adView = findViewById(R.id.adView)
        // Each ad gets its own request instance, both built around AdClosedCallback(8).
        val adRequest = AdLoadRequest(AdClosedCallback(8))
        adView.loadRequest(adRequest)

        InterstitialLoader.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdLoadRequest(AdClosedCallback(8)), InterstitialCallback(this))


        //Toolbar

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setToolbar(toolbar)

        // The safe call skips this when the activity has no action bar.
        getToolbarActionBar()?.disableHomeAsUp()


        // Initialize the App Update Manager to check for updates

        synchronized(UpdateManagerFactory::class.java) {
            // Creation is checked and done under the class lock, so concurrent callers share a
            // single UpdateComponent.
            if (UpdateManagerFactory.instance == null) {
                // Prefers the application context, so the process-wide component does not keep
                // this activity.
                val context = applicationContext ?: this
                val executor = ExecutorHolder(context, false)
                UpdateManagerFactory.instance = UpdateComponent(executor)
            }
            UpdateManagerFactory.instance!!
        }.let { instance ->
            // Obtenir UpdateManager
            appUpdateManager = instance.provider.get() as UpdateManager
        }
        // Both listeners run on the main-thread executor; the success path goes through
        // SuccessListenerAdapter into UpdateResultHandler mode 0.
        val updateInfoTask = appUpdateManager.updateInfo
        val updateCallback = UpdateResultHandler(this, 0)
        val successListener = SuccessListenerAdapter(updateCallback, 1)
        val mainExecutor = TaskExecutors.mainThread
        updateInfoTask.task.addListener(ListenerEntry(mainExecutor, successListener))
        updateInfoTask.complete()
        updateInfoTask.task.addListener(ListenerEntry(mainExecutor, TaskFailureListener(20)))
        updateInfoTask.complete()


        // Récupérer les stations
        val radioFetcher = RadioFetcher(this, 7)
        var jsonUrl = stationsUrl
        val stationsCallback = UpdateResultHandler(this, 1)
        val cacheManager = radioFetcher.cacheManager
        val preferences = cacheManager.preferences as SharedPreferences
        // A missing timestamp reads as 0, so its age equals the current epoch time.
        val cachedJson = preferences.getString("stations", null)
        val timestamp = preferences.getLong("timestamp", 0L)
        // Le cache n'est utilisé que tant qu'il n'a pas expiré, sinon il est vidé
        val cachedStations: List<*>? = if (cachedJson != null && System.currentTimeMillis() - timestamp < cacheManager.maxAge) {
            try {
                val type: Type = CacheTypeToken().type
                Gson().fromJson<List<*>>(cachedJson, type)
            } catch (e: Exception) {
                Log.e("CacheManager", "Error decoding cached stations: " + e.message)
                null
            }
        } else {
            // clear() removes every key in this preferences file, not only the stations and
            // timestamp.
            preferences.edit().clear().apply()
            Log.d("CacheManager", "Cache cleared")
            null
        }

        if (cachedStations != null) {
            Log.d("RadioFetcher", "Using cached stations")
            // Delivers straight to the mode 1 handler, with no network call.
            RadioFetcher.deliver(cachedStations, stationsCallback)
        } else {
            val tags = LinkedHashMap<Any?, Any?>()
            val namesAndValues = ArrayList<String>(20)
            // Les adresses WebSocket sont demandées en HTTP(S)
            if (jsonUrl.startsWith("ws:", ignoreCase = true)) {
                jsonUrl = "http:" + jsonUrl.substring(3)
            } else if (jsonUrl.startsWith("wss:", ignoreCase = true)) {
                jsonUrl = "https:" + jsonUrl.substring(4)
            }
            val urlBuilder = UrlBuilder()
            // The null base means jsonUrl is parsed as an absolute URL.
            urlBuilder.parse(null, jsonUrl)
            val url = urlBuilder.build()
            val headers = HeaderList(namesAndValues.toTypedArray())
            // An empty tag map is replaced by a shared empty map; otherwise the request gets an
            // unmodifiable copy.
            val requestTags: Map<Any?, Any?> = if (tags.isEmpty()) {
                emptyMap()
            } else {
                Collections.unmodifiableMap(LinkedHashMap(tags))
            }
            val request = HttpRequest(url, "GET", headers, null, requestTags)
            val client = radioFetcher.httpClient
            val call = HttpCall(client, request)
            val responseCallback = HttpCallback(radioFetcher, stationsCallback, 6, false)
            // The compare-and-set marks the call executed atomically; a second attempt fails check
            // with IllegalStateException "Already Executed".
            check(call.executed.compareAndSet(false, true)) { "Already Executed" }
            // The stack is captured when the call is enqueued, not when it later runs.
            call.callStackTrace = PlatformSupport.current.captureStackTrace()
            val dispatcher: Dispatcher = client.dispatcher
            val queuedCall = QueuedCall(call, responseCallback)
            // Holding the dispatcher's monitor keeps the ready-list insert and the host lookup
            // consistent with other threads using that dispatcher.
            synchronized(dispatcher) {
                val readyCalls = dispatcher.readyAsyncCalls
                readyCalls.add(queuedCall)
                // Reprend le compteur par hôte d'un appel déjà en cours ou en attente vers le même hôte
                val host = url.host
                var existingCall: QueuedCall? = null
                // Running calls are searched before ready ones, and the first call with the same
                // host wins. Since queuedCall is already in readyCalls, the second search can
                // match it, which leaves its counter unchanged.
                for (running in dispatcher.runningAsyncCalls) {
                    if (running.call.request.url.host == host) {
                        existingCall = running
                        break
                    }
                }
                if (existingCall == null) {
                    for (ready in readyCalls) {
                        if (ready.call.request.url.host == host) {
                            existingCall = ready
                            break
                        }
                    }
                }
                if (existingCall != null) {
                    // The new call takes over the same callsPerHost value as the existing call to
                    // that host.
                    queuedCall.callsPerHost = existingCall.callsPerHost
                }
            }
            // Called after the monitor is released, so queued calls can be started.
            dispatcher.promoteAndExecute()
        }
    }

    /**
     * Returns true for the two handled items and delegates any other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.action_share -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.share_message, packageName)
                    )
                }
                // The chooser lets the user pick a target app even when several apps accept
                // text/plain.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
                true
            }
            R.id.action_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode) {
            // Only a non-OK result shows a toast; success returns silently.
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "La mise à jour a échoué. Veuillez réessayer plus tard.", Toast.LENGTH_SHORT).show()
            }
        }
    }




    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.settings_toolbar, menu)
        // Returning true makes the inflated settings_toolbar menu visible.
        return true
    }
}
