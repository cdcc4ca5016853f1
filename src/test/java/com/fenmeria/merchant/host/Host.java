package com.fenmeria.merchant.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/**
 * The host's part of a run: it starts the stub server (stubs/server) when none answers, lets Retrofit see an
 * Android VM (it then answers on the main thread, as on a device), and sets the default
 * HostnameVerifier that checks the host name against the server's certificate, as Android's does (the JVM's
 * default refuses every name). The JVM gets -Djdk.net.hosts.file=stubs/hosts and the server's trust store (pom.xml).
 */
public final class Host {
    private static Process server;

    private Host() {
    }

    public static synchronized void start() throws Exception {
        // On a device Retrofit answers on the main thread, as it sees Android's VM name; here it runs on the JVM's.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> {
            try {
                X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
                for (List<?> name : cert.getSubjectAlternativeNames()) {
                    if (host.equalsIgnoreCase(String.valueOf(name.get(1)))) return true;
                }
            } catch (Exception ignored) {
            }
            return false;
        });
        if (answers()) {
            call("/__reset");
            return;
        }
        server = new ProcessBuilder("python3", "stubs/server/server.py").redirectErrorStream(true)
                .redirectOutput(new File("target/stub-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 100 && !answers(); i++) Thread.sleep(100);
        if (!answers()) throw new IllegalStateException("stub server did not start: see target/stub-server.log");
    }

    /** Runs the main looper, 100 ms of its clock at a time, until done holds (the server's answers land there). */
    public static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** GETs a path of the stub server (/__state, /__reset) over plain HTTP and returns the body. */
    public static String call(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost" + path).openConnection();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"))) {
            StringBuilder b = new StringBuilder();
            for (String l; (l = r.readLine()) != null; ) b.append(l).append('\n');
            return b.toString();
        }
    }

    private static boolean answers() {
        try {
            return call("/__health").startsWith("ok");
        } catch (Exception e) {
            return false;
        }
    }
}
