// Stand-in for the app store's details pages: a local HTTP server (JDK only) serving, per package id in catalogue.properties, the latest version in the shape the update check parses.
package storepage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Serves GET /store/apps/details?id=PACKAGE on 127.0.0.1: a page with
 * {@code <details-sdk><span>VERSION</span></details-sdk>} for a catalogued package, 404 otherwise.
 * Run: {@code java stubs/storepage/StorePageServer.java [port] [catalogue]} from the project root,
 * then start the app with {@code -Dstore.details.url=http://127.0.0.1:PORT/store/apps/details?id=}.
 */
public final class StorePageServer {
    public static final String DETAILS_PATH = "/store/apps/details";

    private StorePageServer() {
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static HttpServer start(int port, Path catalogue) throws IOException {
        Properties versions = new Properties();
        try (InputStream in = Files.newInputStream(catalogue)) {
            versions.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(DETAILS_PATH, exchange -> answer(exchange, versions));
        server.start();
        return server;
    }

    /** The base address the app's store.details.url setting takes, package id appended. */
    public static String detailsUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + DETAILS_PATH + "?id=";
    }

    private static void answer(HttpExchange exchange, Properties versions) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        String version = versions.getProperty(id);
        String page = version == null
                ? "<html><body><p>Not found</p></body></html>"
                : "<html><body><h1>" + id + "</h1><details-sdk><span>" + version + "</span></details-sdk></body></html>";
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path catalogue = Paths.get(args.length > 1 ? args[1] : "stubs/storepage/catalogue.properties");
        HttpServer server = start(port, catalogue);
        System.out.println("Store page stand-in: " + detailsUrl(server));
    }
}
