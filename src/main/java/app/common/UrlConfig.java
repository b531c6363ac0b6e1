/*
 * Supplies the backend's base addresses, each passed through resolve. resolve reads the
 * xmanager.server property on every call, so setting or clearing it affects the next address asked
 * for. It works on plain string positions: the end of "://", the first '/' after the host, and the
 * server's scheme prefix.
 */
package app.common;

/**
 * The backend's addresses. The code's own addresses are the defaults. The system property
 * xmanager.server (for example "http://127.0.0.1:8080") points all of them at one server on this
 * machine instead: each address keeps its path and takes that server's scheme, host and port.
 */
public class UrlConfig {

    /**
     * Serves the API and the merchant web pages, which are opened as API_BASE_URL + "#/route".
     */
    private static final String API_BASE_URL = "https://server.example:6081/api/";

    /**
     * The file host (the user's image path defaults to it), which also serves the sales web pages.
     */
    private static final String FILE_BASE_URL = "https://images.example:6081/";

    /**
     * Resolved on each call rather than cached, so the current property value is always used.
     */
    public static String getApiBaseUrl() {
        return resolve(API_BASE_URL);
    }

    public static String getFileBaseUrl() {
        return resolve(FILE_BASE_URL);
    }

    /**
     * Returns the address unchanged while xmanager.server is unset. Otherwise its scheme, host and
     * port are replaced by the server's; a web-socket address gets "ws" for an "http" server and
     * "wss" for an "https" one. "wss://live.example:7890/live/a" becomes
     * "ws://127.0.0.1:8080/live/a" with the setting "http://127.0.0.1:8080".
     */
    public static String resolve(String address) {
        String server = System.getProperty("xmanager.server");
        int hostStart = address == null ? -1 : address.indexOf("://");
        if (server == null || server.isEmpty() || hostStart < 0) {
            return address;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        if (address.startsWith("ws")) {
            // Only the leading "http" is replaced, so "https" becomes "wss" and "http" becomes
            // "ws".
            server = server.replaceFirst("^http", "ws");
        }
        int pathStart = address.indexOf('/', hostStart + 3);
        return pathStart < 0 ? server : server + address.substring(pathStart);
    }
}
