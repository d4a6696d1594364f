package config;

/** The ad server that the ApiClient talks to: its host, ending in '/'. */
public class ServerConfig {
    private final String host;

    public ServerConfig(String host) {
        this.host = host.endsWith("/") ? host : host + "/";
    }

    public String getHost() {
        return host;
    }

    /** The URL of a path on the host. */
    public String url(String path) {
        return host + path;
    }
}
