package com.altebex;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the RSS feed hosts, which can't be reached here: a local HTTP server on 127.0.0.1
 * that answers a request for an address with the RSS text it was given for that address, and with
 * 404 for any other. start() makes it the JVM's http proxy (http.proxyHost, http.proxyPort), so
 * the feed addresses in strings.xml stay as they are; stop() undoes that.
 */
public class FeedServer {
    private final Map<String, String> feeds = new ConcurrentHashMap<String, String>();
    private HttpServer server;

    public void serve(String url, String rss) {
        feeds.put(url, rss);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Through a proxy the request line holds the whole address.
                String rss = feeds.get(exchange.getRequestURI().toString());
                byte[] body = rss == null ? new byte[0] : rss.getBytes("UTF-8");
                // An address never served gets 404 with no body, and -1 tells HttpServer there is
                // none, so the app's getInputStream throws as it would for a missing feed rather
                // than returning empty text.
                exchange.sendResponseHeaders(rss == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }
}
