/*
 * Defines the GraphQL query getCategory, which asks for each genre's __typename, title and slug
 * and turns the response into Data and Genre value objects. The query takes no variables, so only
 * QUERY_DOCUMENT or OPERATION_ID goes into the request. parse hands the response source to
 * SimpleOperationResponseParser, which runs Data.Mapper; that mapper reads each list element
 * through Genre.Mapper. The marshallers write the same fields back in the same order. Each
 * $responseFields array is addressed by position, so the mappers, the marshallers and the query
 * text must all list fields in one order.
 */
package com.beltebex.mangaapp;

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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

/**
 * Data is both the parsed type and the wrapped type, so wrapData returns its argument unchanged.
 * The plain Operation.Variables type fits because the query has no arguments.
 */
public final class GetCategoryQuery implements Query<GetCategoryQuery.Data, GetCategoryQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "fd083fa03e988f08a731a59d0b7c9a0f129c782f04285957c93d43f83efe706b";

  /**
   * Minified once, when the class loads. The selection here must match the $responseFields arrays
   * of Data and Genre, because those arrays drive parsing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getCategory {\n"
        + "  genres {\n"
        + "    __typename\n"
        + "    title\n"
        + "    slug\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCategory";
    }
  };

  private final Operation.Variables variables;

  /**
   * Always uses the shared empty variables, so variables() never returns null and the request
   * carries no variable.
   */
  public GetCategoryQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCategoryQuery.Data> responseFieldMapper() {
    return new GetCategoryQuery.Data.Mapper();
  }

  @Override
  public GetCategoryQuery.Data wrapData(GetCategoryQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the JSON from source and maps its data through
   * responseFieldMapper(). scalarTypeAdapters handle custom scalars, and this query selects none.
   */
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
     * The true flag makes genres optional, so a null genres list is accepted and stored as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Genre> genres;

    /**
     * Lazily filled caches for toString and hashCode. transient keeps them out of Java
     * serialization, and volatile makes a computed value visible to other threads. Two threads
     * that race both compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Genre> genres) {
      this.genres = genres;
    }

    public List<Genre> genres() {
      return this.genres;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element as a nested object through that element's own marshaller. The raw
          // ListWriter signature means each item is cast back to Genre.
          writer.writeList($responseFields[0], genres, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Genre) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "genres=" + genres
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
        return ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached, so the hash reflects the list contents at the first call.
      // Example: with genres null, h = (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (genres == null) ? 0 : genres.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Genre.Mapper genreFieldMapper = new Genre.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element. Each element is read as an object
        // through the single Genre.Mapper held in genreFieldMapper.
        final List<Genre> genres = reader.readList($responseFields[0], new ResponseReader.ListReader<Genre>() {
          @Override
          public Genre read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Genre>() {
              @Override
              public Genre read(ResponseReader reader) {
                return genreFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(genres);
      }
    }
  }

  public static class Genre {
    /**
     * The false flag marks each field as required. The constructor enforces this with
     * checkNotNull, which throws NullPointerException when the response leaves a field null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Genre(String __typename, String title, String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String slug() {
      return this.slug;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Genre{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "slug=" + slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Genre) {
        Genre that = (Genre) o;
        // No null guards are needed here because the constructor rejects null for all three
        // fields.
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.slug.equals(that.slug);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data: multiply by 1000003, then XOR in each field's hash in
      // declaration order. As a result, equal Genres produce equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Genre> {
      @Override
      public Genre map(ResponseReader reader) {
        // Reads must follow the $responseFields indices. Swapping two array entries would put
        // values into the wrong constructor arguments.
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        return new Genre(__typename, title, slug);
      }
    }
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * The builder holds no state, so build always returns a fresh query with empty variables.
     */
    public GetCategoryQuery build() {
      return new GetCategoryQuery();
    }
  }
}
