// Stand-in for the school's web service (WebServiceAndroid.asmx), which can't be had here.
// A small HTTP server that keeps, in memory, the leave requests it is sent: LeaveRequest_Form stores
// one from its form, GetLeave_Result answers them all as a JSON array, in the order they came.
// Tests start it on 127.0.0.1 and reach it through the JVM's http.proxyHost and http.proxyPort.
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebServiceAndroid {
    private static final String PATH = "/webservice/WebServiceAndroid.asmx/";

    public final List<Map<String, String>> leaveRequests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public WebServiceAndroid() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH + "LeaveRequest_Form", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] nameValue = pair.split("=", 2);
                form.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
            leaveRequests.add(form);
            answer(exchange, "Leave request saved");
        });
        server.createContext(PATH + "GetLeave_Result", exchange -> {
            JSONArray list = new JSONArray();
            synchronized (leaveRequests) {
                for (Map<String, String> request : leaveRequests) {
                    list.put(new JSONObject(request));
                }
            }
            answer(exchange, list.toString());
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
