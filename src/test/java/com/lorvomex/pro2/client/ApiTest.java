package com.lorvomex.pro2.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvomex.pro2.bean.ParamsMap;
import com.lorvomex.pro2.bean.SysConfigBean;
import com.lorvomex.pro2.bean.SysConfigBean2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    static final String QUOTE = "{\"ch\":\"market.btcusdt.detail.merged\",\"status\":\"ok\",\"ts\":1700000000000,"
            + "\"tick\":{\"id\":1,\"version\":1,\"open\":60000.0,\"close\":61200.0,\"low\":59000.0,\"high\":62000.0,"
            + "\"amount\":12.5,\"vol\":750000.0,\"count\":900,\"bid\":[61199.0,0.5],\"ask\":[61201.0,0.3]}}";
    static final String CONFIG = "{\"success\":\"true\",\"msg\":\"ok\",\"code\":200,"
            + "\"data\":{\"s\":\"s1\",\"d\":\"d1\",\"b\":\"b1\",\"packageName\":\"p1\"}}";

    private HttpServer server;
    private int configStatus = 200;
    private final AtomicReference<String> posted = new AtomicReference<>();
    private final AtomicReference<String> query = new AtomicReference<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/getAndConfig", exchange -> {
            posted.set(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            answer(exchange, configStatus, CONFIG);
        });
        server.createContext("/market/detail/merged", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            answer(exchange, 200, QUOTE);
        });
        server.start();
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.host");
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return ref.get();
    }

    private static ParamsMap configParams() {
        ParamsMap map = new ParamsMap();
        map.put("data", "{\"deviceName\":\"dev\"}");
        return map;
    }

    @Test
    public void configAnswerReachesOnSuccess() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        BaseApi.request(BaseApi.createApi(Api.class).getConfig(configParams()), new BaseApi.IResponseListener<SysConfigBean>() {
            @Override
            public void onSuccess(SysConfigBean bean) {
                result.set(bean);
            }

            @Override
            public void onFail() {
                result.set("fail");
            }
        });
        SysConfigBean bean = (SysConfigBean) await(result);
        assertEquals("data={\"deviceName\":\"dev\"}", posted.get());
        assertEquals(200, bean.code);
        assertEquals("s1", bean.data.s);
        assertEquals("p1", bean.data.packageName);
    }

    @Test
    public void refusedConfigReachesOnFail() throws InterruptedException {
        configStatus = 400;
        AtomicReference<Object> result = new AtomicReference<>();
        BaseApi.request(BaseApi.createApi(Api.class).getConfig(configParams()), new BaseApi.IResponseListener<SysConfigBean>() {
            @Override
            public void onSuccess(SysConfigBean bean) {
                result.set(bean);
            }

            @Override
            public void onFail() {
                result.set("fail");
            }
        });
        assertEquals("fail", await(result));
    }

    @Test
    public void quoteGivesOpenAndClose() throws InterruptedException {
        AtomicReference<SysConfigBean2> result = new AtomicReference<>();
        BaseApi.request2(BaseApi.createApi(Api.class).getbtcusdt(), result::set);
        SysConfigBean2 bean = await(result);
        assertEquals("symbol=btcusdt", query.get());
        assertEquals(60000.0, bean.tick.open, 0);
        assertEquals(61200.0, bean.tick.close, 0);
    }
}
