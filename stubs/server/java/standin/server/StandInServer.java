// Stand-in for the outside servers: MangaEden REST (/api), MangaHub GraphQL (/graphql) and their image hosts (/img).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves on the loopback address MangaEden-style REST under /api, a GraphQL endpoint at /graphql
 * and the generated images under /img, all from one StandInData. start keeps one server per port
 * in a static map under a lock, so repeated calls share that server until stop removes it. While
 * failing is set, every request gets HTTP 500. Unknown paths, wrong methods, missing items and bad
 * GraphQL bodies get a JSON error with 404, 405 or 400, and each exchange is closed after
 * handling. GraphQL variables are turned into plain Java values before graphql-java runs the
 * query.
 */
public final class StandInServer {
  private static final Map<Integer, StandInServer> RUNNING = new HashMap<>();
  private static final Gson GSON = new GsonBuilder().serializeNulls().create();

  private final int port;
  private final HttpServer server;
  private final ExecutorService executor;
  private final StandInData data = new StandInData();
  private final HubGraphQL hub = new HubGraphQL(data);
  private volatile boolean failing;

  private StandInServer(int port) throws IOException {
    this.port = port;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    executor = Executors.newCachedThreadPool(task -> {
      Thread thread = new Thread(task, "standin-server-" + port);
      thread.setDaemon(true);
      return thread;
    });
    server.setExecutor(executor);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts a server on the port, or returns the one already running there. */
  public static StandInServer start(int port) {
    synchronized (RUNNING) {
      StandInServer running = RUNNING.get(port);
      if (running == null) {
        try {
          running = new StandInServer(port);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
        RUNNING.put(port, running);
      }
      return running;
    }
  }

  public void stop() {
    synchronized (RUNNING) {
      server.stop(0);
      executor.shutdownNow();
      RUNNING.remove(port);
    }
  }

  /** While true, every request is answered with HTTP 500. */
  public void setFailing(boolean failing) {
    this.failing = failing;
  }

  public String url() {
    return "http://127.0.0.1:" + port + "/";
  }

  public static void main(String[] args) throws InterruptedException {
    StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18923);
    System.out.println("Stand-in server listening on " + server.url());
    new CountDownLatch(1).await();
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      String method = exchange.getRequestMethod();
      if (failing) {
        sendJson(exchange, 500, error("stand-in failure"));
      } else if (path.equals("/graphql") || path.equals("/graphql/")) {
        if (method.equals("POST")) {
          graphql(exchange);
        } else {
          sendJson(exchange, 405, error("POST only"));
        }
      } else if (!method.equals("GET")) {
        sendJson(exchange, 405, error("GET only"));
      } else if (path.startsWith("/img/eden/") || path.startsWith("/img/hub/")) {
        byte[] image = data.images.get(path.substring("/img/".length()));
        if (image == null) {
          send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        } else {
          send(exchange, 200, "image/png", image);
        }
      } else if (path.startsWith("/api/")) {
        rest(exchange, path.substring("/api/".length()));
      } else {
        sendJson(exchange, 404, error("unknown path"));
      }
    } finally {
      exchange.close();
    }
  }

  private void rest(HttpExchange exchange, String path) throws IOException {
    String[] parts = path.endsWith("/") ? path.substring(0, path.length() - 1).split("/") : path.split("/");
    JsonElement answer = null;
    if (parts.length == 2 && parts[0].equals("list") && data.edenLists.containsKey(parts[1])) {
      JsonObject list = new JsonObject();
      list.add("manga", data.edenLists.get(parts[1]));
      answer = list;
    } else if (parts.length == 2 && parts[0].equals("manga")) {
      answer = data.edenManga.get(parts[1]);
    } else if (parts.length == 2 && parts[0].equals("chapter")) {
      answer = data.edenChapters.get(parts[1]);
    }
    if (answer == null) {
      sendJson(exchange, 404, error("not found: " + path));
    } else {
      sendJson(exchange, 200, answer);
    }
  }

  @SuppressWarnings("unchecked")
  private void graphql(HttpExchange exchange) throws IOException {
    JsonObject body;
    try {
      body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    } catch (RuntimeException e) {
      body = null;
    }
    if (body == null || !body.has("query") || !body.get("query").isJsonPrimitive()) {
      sendJson(exchange, 400, error("a JSON body with a query is required"));
      return;
    }
    Object variables = body.has("variables") ? plain(body.get("variables")) : null;
    String operationName = body.has("operationName") && body.get("operationName").isJsonPrimitive()
        ? body.get("operationName").getAsString() : null;
    Map<String, Object> result = hub.execute(body.get("query").getAsString(), operationName,
        variables instanceof Map ? (Map<String, Object>) variables : Collections.<String, Object>emptyMap());
    sendJson(exchange, 200, GSON.toJsonTree(result));
  }

  /** JSON to plain Java values; whole numbers become Integer so Int and Float variables both coerce. */
  private static Object plain(JsonElement element) {
    if (element == null || element.isJsonNull()) {
      return null;
    }
    if (element.isJsonObject()) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
        map.put(entry.getKey(), plain(entry.getValue()));
      }
      return map;
    }
    if (element.isJsonArray()) {
      List<Object> list = new ArrayList<>();
      for (JsonElement item : element.getAsJsonArray()) {
        list.add(plain(item));
      }
      return list;
    }
    JsonPrimitive primitive = element.getAsJsonPrimitive();
    if (primitive.isBoolean()) {
      return primitive.getAsBoolean();
    }
    if (primitive.isString()) {
      return primitive.getAsString();
    }
    BigDecimal number = primitive.getAsBigDecimal();
    try {
      return number.intValueExact();
    } catch (ArithmeticException notAnInt) {
      return number.doubleValue();
    }
  }

  private static JsonObject error(String message) {
    JsonObject error = new JsonObject();
    error.addProperty("error", message);
    return error;
  }

  private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
    send(exchange, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
