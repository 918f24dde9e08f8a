/*
 * Checks how a presenter routes a server answer to its view. It drives TransportPresenter against
 * a MockWebServer whose URL reaches AppController through a system property. Each test queues one
 * canned response, and answer() fires getTransportTypes with a RecordingView. It then pumps the
 * main looper until a callback has written its result string, which the test compares. setUp must
 * run before any presenter call so the base URL is in place, and tearDown clears the property so
 * no later test reaches a stopped server.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorvera.globter.apiPresenter.TransportPresenter;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.TransportView;
import com.lorvera.globter.model.ResponseTransport;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The answer rules every presenter shares, through TransportPresenter against a local server:
 * 200 reaches the success callback, a 401 with "active": false the deactivation dialog, any other
 * 401 onError.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server with an empty
     * response queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, so runs never fight
        // over a fixed port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // server.url("/") ends in a slash, so request paths resolve from the server root, e.g.
        // /api/transport_types.
        System.setProperty(AppController.BASE_URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AppController.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void ok200ReachesSuccess() throws Exception {
        assertEquals("success Train", answer(200, "{\"data\":[{\"name\":\"Train\",\"triptype_id\":3}]}"));
        // takeRequest returns the one recorded request, which pins the endpoint the presenter
        // calls.
        assertEquals("/api/transport_types", server.takeRequest().getPath());
    }

    @Test
    public void inactive401ReachesDeactivationDialog() throws Exception {
        String body = "{\"message\":\"Compte désactivé\",\"active\":false}";
        // The expected message is the whole raw body, so the 401 body reaches
        // dialogAccountDeactivate unchanged.
        assertEquals("deactivated " + body, answer(401, body));
    }

    @Test
    public void other401ReachesOnError() throws Exception {
        String body = "{\"message\":\"Titre obligatoire\"}";
        assertEquals("error " + body, answer(401, body));
    }

    /**
     * Sends one request, answered with code and body, and returns the callback it reached.
     */
    private String answer(int code, String body) throws InterruptedException {
        // Exactly one response is queued, so each call to answer must send exactly one request.
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        RecordingView view = new RecordingView();
        TransportPresenter presenter = new TransportPresenter();
        presenter.setView(view);
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
        // Only the lc part is sent; the last map is passed empty.
        presenter.getTransportTypes(RuntimeEnvironment.getApplication(), parts, new HashMap<>());
        // The callback arrives asynchronously. The loop idles the main looper so posted callbacks
        // run, and gives up after 10 s. On timeout it returns null, which fails the assertEquals
        // instead of hanging the test.
        long deadline = System.currentTimeMillis() + 10000;
        while (view.result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return view.result;
    }

    /**
     * Each callback overwrites result with a prefix naming itself, so the compared string shows
     * which callback fired and what it received. enableLoadingBar records nothing, so loading-bar
     * calls never mask the outcome.
     */
    private static class RecordingView implements TransportView {
        String result;

        @Override
        public void onTransportSuccess(ResponseTransport response) {
            // Only the first item's name is recorded, e.g. "success Train" for the 200 body.
            result = "success " + response.getData().get(0).getName();
        }

        @Override
        public void dialogAccountDeactivate(String message) {
            result = "deactivated " + message;
        }

        @Override
        public void onError(String error) {
            result = "error " + error;
        }

        @Override
        public void onErrorToast(String message) {
            result = "toast " + message;
        }

        @Override
        public void enableLoadingBar(boolean show, String message) {
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    }
}
