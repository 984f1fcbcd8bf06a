// Stand-in for the outside servers: builds every answer from resources/standin/data.json.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class StandInData {
  private static final long DAY_MS = 86_400_000L;

  final Map<String, JsonArray> edenLists = new HashMap<>();
  final Map<String, JsonObject> edenManga = new HashMap<>();
  final Map<String, JsonObject> edenChapters = new HashMap<>();
  final List<Map<String, Object>> hubManga = new ArrayList<>();
  final List<Map<String, Object>> hubGenres = new ArrayList<>();
  /** Key "eden/<path>" or "hub/<path>". */
  final Map<String, byte[]> images = new HashMap<>();

  private final long startDay = System.currentTimeMillis() / DAY_MS * DAY_MS;
  private final SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
  private final JsonObject rules;
  private final JsonObject img;
  private final long everyDays;
  private final Map<String, byte[]> pngs = new HashMap<>();

  StandInData() {
    iso.setTimeZone(TimeZone.getTimeZone("UTC"));
    JsonObject root;
    try (InputStream in = resource("data.json")) {
      root = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    rules = root.getAsJsonObject("rules");
    img = root.getAsJsonObject("img");
    everyDays = rules.get("chapterEveryDays").getAsLong();
    loadEden(root.getAsJsonObject("eden"));
    images.remove("eden/" + rules.get("edenMissingPage").getAsString());
    loadHub(root.getAsJsonObject("hub"));
  }

  private void loadEden(JsonObject eden) {
    JsonArray columns = eden.getAsJsonArray("columns");
    int pages = rules.get("edenPages").getAsInt();
    JsonObject pagesOf = rules.getAsJsonObject("edenPagesOf");
    int index = 0;
    for (String lang : new String[] {"0", "1"}) {
      JsonArray list = new JsonArray();
      for (JsonElement e : eden.getAsJsonArray(lang)) {
        Map<String, JsonElement> r = zip(columns, e.getAsJsonArray());
        String id = r.get("i").getAsString();
        String title = r.get("t").getAsString();
        long updated = r.get("ld").getAsLong();
        int chapterCount = r.get("chapters").getAsInt();
        JsonElement image = r.get("im");
        if (!image.isJsonNull()) {
          images.put("eden/" + image.getAsString(), png("cover", index));
        }
        index++;

        JsonObject row = new JsonObject();
        row.addProperty("i", id);
        row.addProperty("t", title);
        row.add("im", image);
        row.add("s", r.get("s"));
        row.addProperty("ld", secs(updated));
        row.add("c", r.get("c"));
        row.add("h", r.get("h"));
        row.addProperty("a", title.toLowerCase().replace(' ', '-'));
        list.add(row);

        JsonArray chapters = new JsonArray();
        for (int n = chapterCount; n >= 1; n--) {
          String chapterId = fill("edenChapterId", "id", id, "n", n);
          JsonArray c = new JsonArray();
          c.add(n);
          c.add(secs(updated + (chapterCount - n) * everyDays));
          c.add(fill("edenChapterTitle", "n", n));
          c.add(chapterId);
          chapters.add(c);
          JsonArray pageRows = new JsonArray();
          for (int p = (pagesOf.has(id) ? pagesOf.get(id).getAsInt() : pages) - 1; p >= 0; p--) {
            String path = fill("edenPage", "chapter", chapterId, "p", p);
            images.put("eden/" + path, png("page", p));
            JsonArray pageRow = new JsonArray();
            pageRow.add(p);
            pageRow.add(path);
            pageRow.add(img.get("w"));
            pageRow.add(img.get("h"));
            pageRows.add(pageRow);
          }
          JsonObject chapter = new JsonObject();
          chapter.add("images", pageRows);
          edenChapters.put(chapterId, chapter);
        }
        JsonObject details = new JsonObject();
        details.addProperty("title", title);
        details.add("image", image);
        details.add("status", r.get("s"));
        details.addProperty("description", fill("edenDescription", "title", title));
        details.add("categories", r.get("c"));
        details.add("author", r.get("author"));
        details.add("artist", r.get("artist"));
        details.addProperty("created", secs(r.get("created").getAsLong()));
        details.addProperty("last_chapter_date", secs(updated));
        details.add("hits", r.get("h"));
        details.add("chapters", chapters);
        edenManga.put(id, details);
      }
      edenLists.put(lang, list);
    }
  }

  private void loadHub(JsonObject hub) {
    for (JsonElement g : hub.getAsJsonArray("genres")) {
      Map<String, Object> genre = new LinkedHashMap<>();
      genre.put("title", g.getAsJsonObject().get("title").getAsString());
      genre.put("slug", g.getAsJsonObject().get("slug").getAsString());
      hubGenres.add(genre);
    }
    JsonArray columns = hub.getAsJsonArray("columns");
    int pages = rules.get("hubPages").getAsInt();
    int index = 0;
    for (JsonElement e : hub.getAsJsonArray("manga")) {
      Map<String, JsonElement> r = zip(columns, e.getAsJsonArray());
      int id = ++index;
      String slug = r.get("slug").getAsString();
      String title = r.get("title").getAsString();
      long updated = r.get("updated").getAsLong();
      int chapterCount = r.get("chapters").getAsInt();
      String cover = fill("hubCover", "slug", slug);
      images.put("hub/" + cover, png("cover", id));

      List<Map<String, Object>> chapters = new ArrayList<>();
      for (int n = 1; n <= chapterCount; n++) {
        StringBuilder pageMap = new StringBuilder("{");
        for (int p = 1; p <= pages; p++) {
          String path = fill("hubPage", "slug", slug, "n", n, "p", p);
          images.put("hub/" + path, png("page", p));
          pageMap.append(p > 1 ? "," : "").append('"').append(p).append("\":\"").append(path).append('"');
        }
        Map<String, Object> chapter = new LinkedHashMap<>();
        chapter.put("id", id * 1000 + n);
        chapter.put("number", (double) n);
        chapter.put("title", fill("hubChapterTitle", "n", n));
        chapter.put("slug", fill("hubChapterSlug", "slug", slug, "n", n));
        chapter.put("date", date(updated + (chapterCount - n) * everyDays));
        chapter.put("pages", pageMap.append('}').toString());
        chapters.add(chapter);
      }
      Map<String, Object> manga = new LinkedHashMap<>();
      manga.put("id", id);
      manga.put("rank", r.get("rank").getAsInt());
      manga.put("title", title);
      manga.put("slug", slug);
      manga.put("image", cover);
      manga.put("latestChapter", (double) chapterCount);
      manga.put("author", r.get("author").getAsString());
      manga.put("artist", r.get("author").getAsString());
      manga.put("genres", r.get("genres").getAsString());
      manga.put("status", r.get("status").getAsString());
      manga.put("description", fill("hubDescription", "title", title));
      manga.put("createdDate", date(r.get("created").getAsLong()));
      manga.put("updatedDate", date(updated));
      manga.put("chapters", chapters);
      hubManga.add(manga);
    }
  }

  private static Map<String, JsonElement> zip(JsonArray columns, JsonArray values) {
    Map<String, JsonElement> row = new HashMap<>();
    for (int i = 0; i < columns.size(); i++) {
      row.put(columns.get(i).getAsString(), values.get(i));
    }
    return row;
  }

  private String fill(String rule, Object... keyValues) {
    String text = rules.get(rule).getAsString();
    for (int i = 0; i < keyValues.length; i += 2) {
      text = text.replace("{" + keyValues[i] + "}", String.valueOf(keyValues[i + 1]));
    }
    return text;
  }

  private long secs(long daysAgo) {
    return (startDay - daysAgo * DAY_MS) / 1000;
  }

  private String date(long daysAgo) {
    return iso.format(new Date(startDay - daysAgo * DAY_MS));
  }

  private byte[] png(String kind, int n) {
    JsonArray files = img.getAsJsonArray(kind);
    String name = files.get(n % files.size()).getAsString();
    if (pngs.containsKey(name)) {
      return pngs.get(name);
    }
    try (InputStream in = resource("img/" + name)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int read; (read = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, read);
      }
      pngs.put(name, out.toByteArray());
      return pngs.get(name);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  static InputStream resource(String name) throws IOException {
    InputStream in = StandInData.class.getResourceAsStream("/standin/" + name);
    if (in == null) {
      throw new IOException("missing resource standin/" + name);
    }
    return in;
  }
}
