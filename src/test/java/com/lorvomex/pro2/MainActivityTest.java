package com.lorvomex.pro2;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The market API's full answer, with open and close filled in per symbol. */
    private static final String QUOTE = "{\"ch\":\"market.%s.detail.merged\",\"status\":\"ok\",\"ts\":1700000000000,"
            + "\"tick\":{\"id\":1,\"version\":1,\"open\":%s,\"close\":%s,\"low\":0.1,\"high\":70000.0,"
            + "\"amount\":12.5,\"vol\":750000.0,\"count\":900,\"bid\":[61199.0,0.5],\"ask\":[61201.0,0.3]}}";
    /**
     * Expected changes: btc (61200-60000)/60000*100 = 2.00, eth (1950-2000)/2000*100 = -2.50, xrp
     * (0.52-0.5)/0.5*100 = 4.00 after rounding.
     */
    private static final Map<String, String[]> OPEN_CLOSE = Map.of(
            "btcusdt", new String[] {"60000.0", "61200.0"},
            "ethusdt", new String[] {"2000.0", "1950.0"},
            "xrpusdt", new String[] {"0.5", "0.52"});

    private HttpServer server;
    /**
     * Both fields are volatile because the server's handler threads and the test thread share
     * them. configStatus must be set before Launch.start to take effect.
     */
    private volatile int configStatus = 200;
    /**
     * Holds the URL-decoded body of the last config POST, or null if none arrived.
     */
    private volatile String posted;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the property below then carries.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/getAndConfig", exchange -> {
            // Decoding the whole form body turns "data=%7B..." into "data={...}", the form the
            // assertion compares against.
            posted = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            answer(exchange, configStatus, "{\"success\":\"true\",\"msg\":\"ok\",\"code\":200,"
                    + "\"data\":{\"s\":\"s1\",\"d\":\"d1\",\"b\":\"b1\",\"packageName\":\"p1\"}}");
        });
        server.createContext("/market/detail/merged", exchange -> {
            // The query must be exactly "symbol=X"; the prefix is cut off by length.
            String symbol = exchange.getRequestURI().getQuery().substring("symbol=".length());
            String[] openClose = OPEN_CLOSE.get(symbol);
            answer(exchange, 200, String.format(QUOTE, symbol, openClose[0], openClose[1]));
        });
        server.start();
        // This must run before Launch.start, because MyInterceptor reads the property on every
        // request.
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Clearing the property first keeps later requests in this JVM from being routed to the
        // closed port.
        System.clearProperty("api.host");
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is counted in UTF-8 bytes, not in characters.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void startPostsDeviceAndShowsConfigAndQuotes() throws InterruptedException {
        // A fixed ANDROID_ID makes the posted JSON predictable.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2");
        // Launch.start returns once every TextView has text, or after 20 s.
        List<TextView> views = Launch.start();

        // The key spelling and order, including DeviceManufacturer, must match what Gson writes
        // for MsgBean.
        assertEquals("data={\"deviceName\":\"" + Build.DEVICE + "\",\"phoneModel\":\"" + Build.MODEL
                + "\",\"DeviceManufacturer\":\"" + Build.MANUFACTURER + "\",\"android_id\":\"a1b2\"}", posted);
        // The server also sends b and packageName, but the expected title text has only s and d.
        assertEquals("SysConfigBean{msg='ok', code=200, data=DataDTO{s='s1', d='d1'}}", views.get(0).getText().toString());
        // View 0 is the title; views 1 to 6 are price and percent pairs in layout order: btc, eth,
        // xrp.
        String[] quotes = {"61200.0", "2.00%", "1950.0", "-2.50%", "0.52", "4.00%"};
        for (int i = 0; i < quotes.length; i++) {
            assertEquals(quotes[i], views.get(i + 1).getText().toString());
        }
    }

    @Test
    public void refusedConfigShowsFailureInTitle() throws InterruptedException {
        // A 400 answer takes the onFail path, while the quotes still answer 200 and fill the other
        // views.
        configStatus = 400;
        assertEquals("Config request failed", Launch.start().get(0).getText().toString());
    }
}
