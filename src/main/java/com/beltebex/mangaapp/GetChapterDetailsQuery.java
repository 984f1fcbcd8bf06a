/*
 * Defines the GraphQL query getChapterDetails, which asks for one chapter's __typename, slug and
 * pages given the variables x, slug and number. Callers create it through Builder or the
 * constructor. The arguments live in Variables, which exposes them both as valueMap and as a
 * marshaller that writes them into the request. A response goes from parse through
 * SimpleOperationResponseParser to Data.Mapper and Chapter.Mapper. The result is a Data whose
 * chapter is null when the response has none. slug and number are always sent, while x is sent
 * only when its Input is defined.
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
import com.beltebex.mangaapp.type.MangaSource;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

/**
 * Data is both the parsed and the wrapped type, so wrapData returns its argument unchanged.
 */
public final class GetChapterDetailsQuery implements Query<GetChapterDetailsQuery.Data, GetChapterDetailsQuery.Data, GetChapterDetailsQuery.Variables> {
  public static final String OPERATION_ID = "32f0b4d5ac2eb5532e26d29a27d21f7154fa0c04b2a2d57817b86700f40d1220";

  /**
   * In the query text $slug and $number are non-null (String!, Float!) while $x is nullable.
   * Variables mirrors this: it always writes slug and number, but writes x only when x is defined.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getChapterDetails($x: MangaSource, $slug: String!, $number: Float!) {\n"
        + "  chapter(x: $x, slug: $slug, number: $number) {\n"
        + "    __typename\n"
        + "    slug\n"
        + "    pages\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getChapterDetails";
    }
  };

  private final GetChapterDetailsQuery.Variables variables;

  /**
   * x must be a non-null Input even when nothing should be sent, and Input.absent() serves that
   * case. number is a primitive, so it cannot be null and is never checked.
   */
  public GetChapterDetailsQuery(Input<MangaSource> x, String slug, double number) {
    Utils.checkNotNull(x, "x == null");
    Utils.checkNotNull(slug, "slug == null");
    variables = new GetChapterDetailsQuery.Variables(x, slug, number);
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
  public GetChapterDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetChapterDetailsQuery.Data> responseFieldMapper() {
    return new GetChapterDetailsQuery.Data.Mapper();
  }

  @Override
  public GetChapterDetailsQuery.Data wrapData(GetChapterDetailsQuery.Data data) {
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
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument entry is a two-key map that marks it as a reference to the variable of the
     * same name rather than a literal. This lets the library look the value up in
     * Variables.valueMap. The true flag makes chapter optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("chapter", "chapter", new UnmodifiableMapBuilder<String, Object>(3)
        .put("x", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "x")
        .build())
        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "slug")
        .build())
        .put("number", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "number")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Chapter chapter;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Chapter chapter) {
      this.chapter = chapter;
    }

    public Chapter chapter() {
      return this.chapter;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null chapter is passed to the writer as null instead of calling a marshaller.
          writer.writeObject($responseFields[0], chapter != null ? chapter.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "chapter=" + chapter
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
        return ((this.chapter == null) ? (that.chapter == null) : this.chapter.equals(that.chapter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (chapter == null) ? 0 : chapter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for a non-null chapter object. Otherwise chapter stays null
        // and Data is still built.
        final Chapter chapter = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Chapter>() {
          @Override
          public Chapter read(ResponseReader reader) {
            return chapterFieldMapper.map(reader);
          }
        });
        return new Data(chapter);
      }
    }
  }

  public static class Chapter {
    /**
     * All three fields are required strings, pages included, so the Chapter constructor throws
     * NullPointerException if the response leaves any of them null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pages", "pages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String slug;

    final String pages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Chapter(String __typename, String slug, String pages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.pages = Utils.checkNotNull(pages, "pages == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String slug() {
      return this.slug;
    }

    public String pages() {
      return this.pages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], slug);
          writer.writeString($responseFields[2], pages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
          + "__typename=" + __typename + ", "
          + "slug=" + slug + ", "
          + "pages=" + pages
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
        // Field comparisons need no null guards because the constructor forbids nulls.
        return this.__typename.equals(that.__typename)
         && this.slug.equals(that.slug)
         && this.pages.equals(that.pages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example of the fold: h starts at 1 and becomes 1000003, then XORs in __typename's hash.
      // The result is multiplied by 1000003 again before slug's hash and once more before pages'
      // hash. Overflow of int simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= pages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      @Override
      public Chapter map(ResponseReader reader) {
        // Reads go in $responseFields order from index 0 to 2, which also fixes which value lands
        // in each constructor argument.
        final String __typename = reader.readString($responseFields[0]);
        final String slug = reader.readString($responseFields[1]);
        final String pages = reader.readString($responseFields[2]);
        return new Chapter(__typename, slug, pages);
      }
    }
  }

  /**
   * Holds the three query arguments. Keeping x as a raw Input preserves the difference between
   * absent and defined that valueMap and the marshaller act on.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<MangaSource> x;

    private final String slug;

    private final double number;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists x (when defined), then slug, then
     * number. transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<MangaSource> x, String slug, double number) {
      this.x = x;
      this.slug = slug;
      this.number = number;
      // x enters the map only when defined. A defined Input holding null still adds the key x with
      // a null value.
      if (x.defined) {
        this.valueMap.put("x", x.value);
      }
      this.valueMap.put("slug", slug);
      this.valueMap.put("number", number);
    }

    public Input<MangaSource> x() {
      return this.x;
    }

    public String slug() {
      return this.slug;
    }

    public double number() {
      return this.number;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // x is written as its rawValue string. A defined x with a null value writes null, and an
          // absent x writes nothing. slug and number are always written, number as a double.
          if (x.defined) {
            writer.writeString("x", x.value != null ? x.value.rawValue() : null);
          }
          writer.writeString("slug", slug);
          writer.writeDouble("number", number);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so without a call to x(...) the variable is left out of the request.
     */
    private Input<MangaSource> x = Input.absent();

    private String slug;

    /**
     * Defaults to 0.0 when number(...) is never called, and build does not check it.
     */
    private double number;

    Builder() {
    }

    public Builder x(MangaSource x) {
      // fromNullable marks the input as defined even for null, so x(null) sends an explicit null
      // instead of leaving x out.
      this.x = Input.fromNullable(x);
      return this;
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder number(double number) {
      this.number = number;
      return this;
    }

    public GetChapterDetailsQuery build() {
      // Only slug is checked here. If it was never set, build throws NullPointerException with the
      // message slug == null.
      Utils.checkNotNull(slug, "slug == null");
      return new GetChapterDetailsQuery(x, slug, number);
    }
  }
}
