package com.brasavan.alamazighia.amazigh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.net.ssl.*;

@RunWith(RobolectricTestRunner.class)
public class StationListTest {
    /**
     * Always sent as the body, whatever status is set, so a 500 still carries a valid list.
     */
    static final String BODY = "[{\"name\":\"Izran\",\"url\":\"https://a\"},{\"name\":\"Tifawin\",\"url\":\"https://b\"}]";
    static final String OLD = "[{\"name\":\"Old\",\"url\":\"u\"}]";
    /**
     * Incremented on the server's thread and read on the test thread, hence atomic. status is
     * volatile for the same reason.
     */
    static final AtomicInteger hits = new AtomicInteger();
    static volatile int status;
    static HttpsServer server;
    static SSLSocketFactory defaultFactory;

    @BeforeClass
    public static void startServer() throws Exception {
        // keytool makes a self-signed RSA key for radio.example, with a matching SAN, in a PKCS12
        // file inside a new temp folder. The assert requires its exit code to be 0.
        File ks = new File(Files.createTempDirectory("tls").toFile(), "ks.p12");
        char[] pass = "secret".toCharArray();
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
            "-dname", "CN=radio.example", "-ext", "san=dns:radio.example", "-keystore", ks.getPath(), "-storepass", "secret")
            .inheritIO().start().waitFor());
        // The key store is loaded into memory before the file and its folder are deleted.
        KeyStore store = KeyStore.getInstance(ks, pass);
        ks.delete();
        ks.getParentFile().delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(store, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        // The same store serves as trust store, so the client side trusts the server's own
        // self-signed certificate.
        tmf.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // 443 is the default HTTPS port, so https URLs need no explicit port. Binding a port below
        // 1024 may need privileges on some systems.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/stream.json", exchange -> {
            hits.incrementAndGet();
            byte[] body = BODY.getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The JVM-wide default HttpsURLConnection factory is swapped so that it trusts this
        // server. The previous one is kept and put back after the class.
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    @AfterClass
    public static void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        server.stop(0);
    }

    @Before
    public void reset() {
        hits.set(0);
        status = 200;
    }

    @Test
    public void listsServedStationsAndTapOpensPlayer() throws Exception {
        MainActivity activity = launch();
        ListView list = awaitList(activity);
        assertEquals("Izran", list.getAdapter().getItem(0));
        list.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayRadioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://b", started.getStringExtra("STREAM_URL"));
        assertEquals("Tifawin", started.getStringExtra("STATION_NAME"));
    }

    @Test
    public void freshCacheIsShownWithoutRequest() throws Exception {
        // A timestamp of now counts as fresh, so the old list is shown and the server is never
        // hit.
        MainActivity activity = launchWithCache(OLD, System.currentTimeMillis());
        assertEquals("Old", awaitList(activity).getAdapter().getItem(0));
        assertEquals(0, hits.get());
    }

    @Test
    public void staleOrUnreadableCacheIsReplacedByFetch() throws Exception {
        long start = System.currentTimeMillis();
        // 25 × 3 600 000 ms is 25 hours. The test expects that age to be stale and replaced by the
        // two-station body, with a new timestamp stored.
        assertEquals(2, awaitList(launchWithCache(OLD, start - 25 * 3600_000L)).getCount());
        assertEquals(BODY, cache().getString("stations", null));
        assertTrue(cache().getLong("timestamp", 0) >= start);
        // "not json" with a current timestamp is still replaced by a fetch. That makes the second
        // hit.
        assertEquals(2, awaitList(launchWithCache("not json", start)).getCount());
        assertEquals(BODY, cache().getString("stations", null));
        assertEquals(2, hits.get());
    }

    @Test
    public void serverErrorLeavesScreenUpWithoutList() throws Exception {
        status = 500;
        MainActivity activity = launch();
        // Waits for the request to arrive, then gives the failed response 200 ms and a looper idle
        // to be handled, before checking that no adapter was set and the screen stays open.
        await(() -> hits.get() > 0);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ListView) activity.findViewById(R.id.stationList)).getAdapter());
        assertFalse(activity.isFinishing());
    }

    static SharedPreferences cache() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("RadioCache", Context.MODE_PRIVATE);
    }

    static MainActivity launchWithCache(String json, long timestamp) {
        cache().edit().putString("stations", json).putLong("timestamp", timestamp).commit();
        return launch();
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ListView awaitList(MainActivity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.stationList);
        await(() -> list.getCount() > 0);
        return list;
    }

    /**
     * Polls up to 50 × 100 ms, about 5 s, idling the main looper after each sleep. A last
     * assertTrue turns a timeout into a test failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
