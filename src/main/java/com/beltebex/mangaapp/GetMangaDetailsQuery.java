/*
 * Declares a GraphQL query that fetches one manga record with its chapter list, keyed by a
 * required slug and an optional x argument of type MangaSource. Builder or the constructor gathers
 * the two inputs into Variables, which supplies them both as a value map and through a marshaller
 * that writes only defined inputs. Parsing goes through SimpleOperationResponseParser, which calls
 * responseFieldMapper(): Data.Mapper reads the manga object and hands it to Manga.Mapper, which in
 * turn hands each chapters item to Chapter.Mapper. Each model class keeps a $responseFields table
 * whose index order its mapper and its marshaller share, so reading a response and writing it back
 * follow one layout.
 */
package com.beltebex.mangaapp;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import com.beltebex.mangaapp.type.CustomType;
import com.beltebex.mangaapp.type.MangaSource;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

public final class GetMangaDetailsQuery implements Query<GetMangaDetailsQuery.Data, GetMangaDetailsQuery.Data, GetMangaDetailsQuery.Variables> {
  /**
   * Fixed operation identifier, returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "028ee40e37989adbccf3bea1571444122502599943559756dd539645464b3d6b";

  /**
   * Minified once when the class loads, so queryDocument() returns the same compact string on
   * every call; each selection set asks for __typename, which the Manga and Chapter mappers read
   * into a non-null field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getMangaDetails($x: MangaSource, $slug: String!) {\n"
        + "  manga(x: $x, slug: $slug) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    rank\n"
        + "    title\n"
        + "    slug\n"
        + "    image\n"
        + "    latestChapter\n"
        + "    author\n"
        + "    artist\n"
        + "    genres\n"
        + "    status\n"
        + "    description\n"
        + "    createdDate\n"
        + "    updatedDate\n"
        + "    chapters {\n"
        + "      __typename\n"
        + "      id\n"
        + "      number\n"
        + "      title\n"
        + "      slug\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance whose name() reports the operation name written in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getMangaDetails";
    }
  };

  private final GetMangaDetailsQuery.Variables variables;

  /**
   * Both arguments must be non-null, but x may be an absent Input, which Variables then leaves out
   * of the request entirely; slug has no such option because the query declares it String!.
   */
  public GetMangaDetailsQuery(Input<MangaSource> x, String slug) {
    Utils.checkNotNull(x, "x == null");
    Utils.checkNotNull(slug, "slug == null");
    variables = new GetMangaDetailsQuery.Variables(x, slug);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMangaDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMangaDetailsQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, each with its own nested Manga and Chapter
    // mappers.
    return new GetMangaDetailsQuery.Data.Mapper();
  }

  @Override
  public GetMangaDetailsQuery.Data wrapData(GetMangaDetailsQuery.Data data) {
    // Data is already the caller-facing type, so the parsed data is returned as is.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON response from source and maps its data part through responseFieldMapper(),
    // using the supplied adapters for the DATETIMESTRING custom fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Same as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the response, holding the single manga field.
   */
  public static class Data implements Operation.Data {
    /**
     * The one field, manga, takes x and slug as variable references resolved from Variables, not
     * as literal values; the true flag marks the field nullable, so a null manga is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("manga", "manga", new UnmodifiableMapBuilder<String, Object>(2)
        .put("x", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "x")
        .build())
        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "slug")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the manga field is declared optional.
     */
    final Manga manga;

    /**
     * Caches for toString() and hashCode(). They are transient so they are never serialized, and
     * volatile so a value written by one thread is visible to others; racing threads may both
     * compute a value, but they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Manga manga) {
      this.manga = manga;
    }

    public Manga manga() {
      return this.manga;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null manga is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], manga != null ? manga.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the manga text comes from Manga.toString,
      // which is cached as well.
      if ($toString == null) {
        $toString = "Data{"
          + "manga=" + manga
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison, so two Data objects that both hold a null manga are equal.
        return ((this.manga == null) ? (that.manga == null) : this.manga.equals(that.manga));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoizing is valid because manga is a final reference. Example with manga null: h = 1 *
      // 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (manga == null) ? 0 : manga.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag also sees the
        // stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused on every map call; it holds no per-call state.
       */
      final Manga.Mapper mangaFieldMapper = new Manga.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the reader below only when the field is present and not null; otherwise
        // manga stays null.
        final Manga manga = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Manga>() {
          @Override
          public Manga read(ResponseReader reader) {
            return mangaFieldMapper.map(reader);
          }
        });
        return new Data(manga);
      }
    }
  }

  /**
   * One manga record. String fields flagged non-null in $responseFields are checked in the
   * constructor, while artist, description, both dates and chapters may be null.
   */
  public static class Manga {
    /**
     * Order matters here: marshaller() and Mapper.map() both address these entries by index (for
     * example, index 12 is createdDate in both), so inserting an entry shifts every later index in
     * all three places. The fourth argument flags whether the field may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rank", "rank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latestChapter", "latestChapter", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("artist", "artist", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("genres", "genres", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("chapters", "chapters", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final int rank;

    final String title;

    final String slug;

    final String image;

    final double latestChapter;

    final String author;

    final String artist;

    final String genres;

    final String status;

    final String description;

    /**
     * Custom DATETIMESTRING scalar whose Java type depends on the registered adapter, so it is
     * kept as Object.
     */
    final Object createdDate;

    final Object updatedDate;

    /**
     * Nullable list; Chapter.Mapper maps its elements one by one.
     */
    final List<Chapter> chapters;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Manga(String __typename, int id, int rank, String title,
        String slug, String image, double latestChapter, String author,
        String artist, String genres, String status,
        String description, Object createdDate, Object updatedDate,
        List<Chapter> chapters) {
      // Non-null String fields fail fast here, with the field name in the message; id, rank and
      // latestChapter are primitives and need no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.rank = rank;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.latestChapter = latestChapter;
      this.author = Utils.checkNotNull(author, "author == null");
      this.artist = artist;
      this.genres = Utils.checkNotNull(genres, "genres == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.description = description;
      this.createdDate = createdDate;
      this.updatedDate = updatedDate;
      this.chapters = chapters;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int rank() {
      return this.rank;
    }

    public String title() {
      return this.title;
    }

    public String slug() {
      return this.slug;
    }

    public String image() {
      return this.image;
    }

    public double latestChapter() {
      return this.latestChapter;
    }

    public String author() {
      return this.author;
    }

    public String artist() {
      return this.artist;
    }

    public String genres() {
      return this.genres;
    }

    public String status() {
      return this.status;
    }

    public String description() {
      return this.description;
    }

    public Object createdDate() {
      return this.createdDate;
    }

    public Object updatedDate() {
      return this.updatedDate;
    }

    public List<Chapter> chapters() {
      return this.chapters;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes every field in table order; the primitives id, rank and latestChapter go
          // straight to the typed writer methods.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], rank);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], slug);
          writer.writeString($responseFields[5], image);
          writer.writeDouble($responseFields[6], latestChapter);
          writer.writeString($responseFields[7], author);
          writer.writeString($responseFields[8], artist);
          writer.writeString($responseFields[9], genres);
          writer.writeString($responseFields[10], status);
          writer.writeString($responseFields[11], description);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], createdDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], updatedDate);
          // Each item is cast to Chapter and written with its own marshaller, which gives one
          // nested object per chapter.
          writer.writeList($responseFields[14], chapters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Chapter) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on the first call; the chapters text relies on the list's toString and on
        // each Chapter's cached text.
        $toString = "Manga{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "rank=" + rank + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "image=" + image + ", "
          + "latestChapter=" + latestChapter + ", "
          + "author=" + author + ", "
          + "artist=" + artist + ", "
          + "genres=" + genres + ", "
          + "status=" + status + ", "
          + "description=" + description + ", "
          + "createdDate=" + createdDate + ", "
          + "updatedDate=" + updatedDate + ", "
          + "chapters=" + chapters
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Manga) {
        Manga that = (Manga) o;
        // Non-null fields are compared directly and nullable ones with a null check first.
        // latestChapter is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ,
        // which matches Double.hashCode below.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.rank == that.rank
         && this.title.equals(that.title)
         && this.slug.equals(that.slug)
         && this.image.equals(that.image)
         && Double.doubleToLongBits(this.latestChapter) == Double.doubleToLongBits(that.latestChapter)
         && this.author.equals(that.author)
         && ((this.artist == null) ? (that.artist == null) : this.artist.equals(that.artist))
         && this.genres.equals(that.genres)
         && this.status.equals(that.status)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.createdDate == null) ? (that.createdDate == null) : this.createdDate.equals(that.createdDate))
         && ((this.updatedDate == null) ? (that.updatedDate == null) : this.updatedDate.equals(that.updatedDate))
         && ((this.chapters == null) ? (that.chapters == null) : this.chapters.equals(that.chapters));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in one field, counting a null as 0, in the same
      // field order as equals. The product wraps on int overflow, which does no harm to a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latestChapter).hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (artist == null) ? 0 : artist.hashCode();
        h *= 1000003;
        h ^= genres.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (createdDate == null) ? 0 : createdDate.hashCode();
        h *= 1000003;
        h ^= (updatedDate == null) ? 0 : updatedDate.hashCode();
        h *= 1000003;
        h ^= (chapters == null) ? 0 : chapters.hashCode();
        // The value is stored before the flag, so a thread that sees the flag also sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Manga> {
      /**
       * Shared by every chapter in the list; Chapter.Mapper keeps no state, so reusing it across
       * items is harmless.
       */
      final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

      @Override
      public Manga map(ResponseReader reader) {
        // Reads fields in table order, then passes them by position to the constructor, whose
        // parameter order must match.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int rank = reader.readInt($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        final String image = reader.readString($responseFields[5]);
        final double latestChapter = reader.readDouble($responseFields[6]);
        final String author = reader.readString($responseFields[7]);
        final String artist = reader.readString($responseFields[8]);
        final String genres = reader.readString($responseFields[9]);
        final String status = reader.readString($responseFields[10]);
        final String description = reader.readString($responseFields[11]);
        final Object createdDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final Object updatedDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        // readList walks the JSON array and calls this reader once per element; each element is
        // read as an object through chapterFieldMapper.
        final List<Chapter> chapters = reader.readList($responseFields[14], new ResponseReader.ListReader<Chapter>() {
          @Override
          public Chapter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter>() {
              @Override
              public Chapter read(ResponseReader reader) {
                return chapterFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects any non-null field that the response left null.
        return new Manga(__typename, id, rank, title, slug, image, latestChapter, author, artist, genres, status, description, createdDate, updatedDate, chapters);
      }
    }
  }

  /**
   * One chapter entry. Unlike Manga, every field here is non-null, date included, so the
   * constructor checks all four reference fields.
   */
  public static class Chapter {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int id;

    final double number;

    final String title;

    final String slug;

    final Object date;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Chapter(String __typename, int id, double number, String title,
        String slug, Object date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      // Stored as a double, so a value such as 10.5 keeps its fraction.
      this.number = number;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.date = Utils.checkNotNull(date, "date == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public double number() {
      return this.number;
    }

    public String title() {
      return this.title;
    }

    public String slug() {
      return this.slug;
    }

    public Object date() {
      return this.date;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same index order as $responseFields and Mapper.map.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeDouble($responseFields[2], number);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], slug);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "number=" + number + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        // number is compared by bit pattern, which is consistent with
        // Double.valueOf(number).hashCode() below.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && Double.doubleToLongBits(this.number) == Double.doubleToLongBits(that.number)
         && this.title.equals(that.title)
         && this.slug.equals(that.slug)
         && this.date.equals(that.date);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Manga.hashCode, applied to the six fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= Double.valueOf(number).hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      @Override
      public Chapter map(ResponseReader reader) {
        // Reads in table order; a null in any field makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final double number = reader.readDouble($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        final Object date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new Chapter(__typename, id, number, title, slug, date);
      }
    }
  }

  /**
   * Request variables: keeps the raw inputs plus an ordered name-to-value map that is built once
   * in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept as an Input so that an absent x and an explicit null stay distinguishable.
     */
    private final Input<MangaSource> x;

    private final String slug;

    /**
     * LinkedHashMap keeps x ahead of slug; transient, so it is not part of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<MangaSource> x, String slug) {
      this.x = x;
      this.slug = slug;
      // An absent x is left out of the map, while an x defined as null is kept as an explicit null
      // entry. Example: builder().slug("a").build() gives {slug=a}, and
      // builder().x(null).slug("a").build() gives {x=null, slug=a}.
      if (x.defined) {
        this.valueMap.put("x", x.value);
      }
      this.valueMap.put("slug", slug);
    }

    public Input<MangaSource> x() {
      return this.x;
    }

    public String slug() {
      return this.slug;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the map: an absent x is not written, a defined null writes an explicit
          // null, and otherwise the enum's rawValue() string is sent.
          if (x.defined) {
            writer.writeString("x", x.value != null ? x.value.rawValue() : null);
          }
          // Always written; the query constructor has already rejected a null slug.
          writer.writeString("slug", slug);
        }
      };
    }
  }

  /**
   * Fluent builder. x starts absent, so if x() is never called, x is left out of the request.
   */
  public static final class Builder {
    private Input<MangaSource> x = Input.absent();

    private String slug;

    Builder() {
    }

    public Builder x(MangaSource x) {
      // fromNullable marks x as defined even for null, so x(null) sends an explicit null rather
      // than leaving x out.
      this.x = Input.fromNullable(x);
      return this;
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    /**
     * Accepts a ready Input, so a caller can pass Input.absent() to undo an earlier x() call; a
     * null Input itself is rejected.
     */
    public Builder xInput(Input<MangaSource> x) {
      this.x = Utils.checkNotNull(x, "x == null");
      return this;
    }

    public GetMangaDetailsQuery build() {
      // slug is the only required value, so building without slug(...) fails here.
      Utils.checkNotNull(slug, "slug == null");
      return new GetMangaDetailsQuery(x, slug);
    }
  }
}
