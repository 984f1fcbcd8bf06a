/*
 * Defines the GraphQL query search, which takes four nullable variables (x, limit, offset, mod).
 * It returns a search object holding a list of rows, each with slug, title, image, status, author
 * and an updatedDate custom scalar. Builder collects the arguments as Inputs, the constructor
 * wraps them in Variables, and Variables sends only the defined ones. A response flows from parse
 * through SimpleOperationResponseParser into Data.Mapper, Search.Mapper and Row.Mapper, giving
 * Data, then Search, then a list of Row. Each level's marshaller writes the same fields back in
 * the same order, and every $responseFields array is addressed by index.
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
import com.beltebex.mangaapp.type.SearchMod;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

/**
 * Data is both the parse result and the wrapped result, so wrapData returns its argument
 * unchanged.
 */
public final class SearchQuery implements Query<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  public static final String OPERATION_ID = "f0fbeb71e48ec9e21c748c11a004cb683794bd255a697b2b8f7d1c18ffc4cf7b";

  /**
   * All four variables are nullable in the query text. That is why each one is an Input that may
   * be left absent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query search($x: MangaSource, $limit: Int, $offset: Int, $mod: SearchMod) {\n"
        + "  search(x: $x, limit: $limit, offset: $offset, mod: $mod) {\n"
        + "    __typename\n"
        + "    rows {\n"
        + "      __typename\n"
        + "      slug\n"
        + "      title\n"
        + "      image\n"
        + "      status\n"
        + "      author\n"
        + "      updatedDate\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "search";
    }
  };

  private final SearchQuery.Variables variables;

  /**
   * Each argument must be a non-null Input, and Input.absent() is how to leave one out. Builder
   * always passes Inputs, so these checks can fail only for direct callers.
   */
  public SearchQuery(Input<MangaSource> x, Input<Integer> limit, Input<Integer> offset,
      Input<SearchMod> mod) {
    Utils.checkNotNull(x, "x == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(mod, "mod == null");
    variables = new SearchQuery.Variables(x, limit, offset, mod);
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
  public SearchQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchQuery.Data> responseFieldMapper() {
    return new SearchQuery.Data.Mapper();
  }

  @Override
  public SearchQuery.Data wrapData(SearchQuery.Data data) {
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
     * Each of the four argument entries points at the variable of the same name, so the library
     * takes its value from Variables.valueMap, where an absent variable has no entry. The true
     * flag makes search optional, so a null result yields a Data whose search is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(4)
        .put("x", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "x")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "offset")
        .build())
        .put("mod", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "mod")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Search search;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Search search) {
      this.search = search;
    }

    public Search search() {
      return this.search;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null search is passed on as null instead of calling a marshaller.
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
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
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for a non-null search object. Otherwise search stays null and
        // Data is still built.
        final Search search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  public static class Search {
    /**
     * __typename is required but rows is optional, so a Search may hold a null list. equals,
     * hashCode and toString all handle that case.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rows", "rows", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Row> rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. rows is stored as given, including null.
     */
    public Search(String __typename, List<Row> rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rows = rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Row> rows() {
      return this.rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each row is written as a nested object by its own marshaller. The raw ListWriter
          // signature means each item is cast back to Row.
          writer.writeList($responseFields[1], rows, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Row) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "rows=" + rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        // rows is compared with List.equals, element by element in order, and two Searches that
        // both have null rows count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.rows == null) ? (that.rows == null) : this.rows.equals(that.rows));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with rows null, h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0. The null case
      // contributes 0 instead of throwing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (rows == null) ? 0 : rows.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search> {
      final Row.Mapper rowFieldMapper = new Row.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Every element is read as an object by
        // the single Row.Mapper held in rowFieldMapper.
        final List<Row> rows = reader.readList($responseFields[1], new ResponseReader.ListReader<Row>() {
          @Override
          public Row read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Row>() {
              @Override
              public Row read(ResponseReader reader) {
                return rowFieldMapper.map(reader);
              }
            });
          }
        });
        return new Search(__typename, rows);
      }
    }
  }

  public static class Row {
    /**
     * Holds six required strings and one optional custom scalar. Index 6 must stay a forCustomType
     * entry, because the marshaller and the mapper both cast it to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String slug;

    final String title;

    final String image;

    final String status;

    final String author;

    /**
     * Typed as Object because its Java value is whatever the ScalarTypeAdapters passed to parse
     * produce for CustomType.DATETIMESTRING. It is null when the response carries no value.
     */
    final Object updatedDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each String field is checked in declaration order, so the NullPointerException message names
     * the first missing field. updatedDate may be null.
     */
    public Row(String __typename, String slug, String title, String image,
        String status, String author, Object updatedDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.updatedDate = updatedDate;
    }

    public String __typename() {
      return this.__typename;
    }

    public String slug() {
      return this.slug;
    }

    public String title() {
      return this.title;
    }

    public String image() {
      return this.image;
    }

    public String status() {
      return this.status;
    }

    public String author() {
      return this.author;
    }

    public Object updatedDate() {
      return this.updatedDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], slug);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], image);
          writer.writeString($responseFields[4], status);
          writer.writeString($responseFields[5], author);
          // The cast lets writeCustom see the custom type and encode updatedDate through the
          // matching scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Row{"
          + "__typename=" + __typename + ", "
          + "slug=" + slug + ", "
          + "title=" + title + ", "
          + "image=" + image + ", "
          + "status=" + status + ", "
          + "author=" + author + ", "
          + "updatedDate=" + updatedDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Row) {
        Row that = (Row) o;
        // The six required strings are compared directly. Only updatedDate needs a null guard, and
        // it is compared with its own equals.
        return this.__typename.equals(that.__typename)
         && this.slug.equals(that.slug)
         && this.title.equals(that.title)
         && this.image.equals(that.image)
         && this.status.equals(that.status)
         && this.author.equals(that.author)
         && ((this.updatedDate == null) ? (that.updatedDate == null) : this.updatedDate.equals(that.updatedDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies seven rounds of multiplying by 1000003 and XORing, one round per field in
      // declaration order. A null updatedDate contributes 0, and int overflow wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (updatedDate == null) ? 0 : updatedDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Row> {
      @Override
      public Row map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String slug = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String image = reader.readString($responseFields[3]);
        final String status = reader.readString($responseFields[4]);
        final String author = reader.readString($responseFields[5]);
        // readCustomType decodes the raw value with the adapter for CustomType.DATETIMESTRING. The
        // cast is needed because $responseFields is typed as plain ResponseField.
        final Object updatedDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new Row(__typename, slug, title, image, status, author, updatedDate);
      }
    }
  }

  /**
   * Keeps each argument as an Input so that an absent argument can be told apart from one set
   * explicitly to null.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<MangaSource> x;

    private final Input<Integer> limit;

    private final Input<Integer> offset;

    private final Input<SearchMod> mod;

    /**
     * Insertion order is x, limit, offset, mod, skipping any absent one. Example:
     * builder().limit(20).offset(40).build() yields {limit=20, offset=40}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<MangaSource> x, Input<Integer> limit, Input<Integer> offset,
        Input<SearchMod> mod) {
      this.x = x;
      this.limit = limit;
      this.offset = offset;
      this.mod = mod;
      // Only defined inputs enter the map. A defined null is stored as a key with a null value.
      if (x.defined) {
        this.valueMap.put("x", x.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (mod.defined) {
        this.valueMap.put("mod", mod.value);
      }
    }

    public Input<MangaSource> x() {
      return this.x;
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    public Input<Integer> offset() {
      return this.offset;
    }

    public Input<SearchMod> mod() {
      return this.mod;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap, so absent inputs write nothing. Enums go out as their rawValue
          // strings, and a defined-but-null x or mod writes null.
          if (x.defined) {
            writer.writeString("x", x.value != null ? x.value.rawValue() : null);
          }
          if (limit.defined) {
            // writeInt takes the boxed Integer, so a defined null limit is passed on as null. The
            // same holds for offset below.
            writer.writeInt("limit", limit.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (mod.defined) {
            writer.writeString("mod", mod.value != null ? mod.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * All four fields start absent, so a bare builder().build() sends no variables at all.
     */
    private Input<MangaSource> x = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<Integer> offset = Input.absent();

    private Input<SearchMod> mod = Input.absent();

    Builder() {
    }

    public Builder x(MangaSource x) {
      this.x = Input.fromNullable(x);
      return this;
    }

    public Builder limit(Integer limit) {
      // fromNullable marks the input as defined even when given null. So limit(null) sends limit
      // as null rather than leaving it out, and the other setters behave the same way.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder mod(SearchMod mod) {
      this.mod = Input.fromNullable(mod);
      return this;
    }

    public SearchQuery build() {
      // Never fails, because every field holds an Input and never null, so the constructor's
      // checks pass.
      return new SearchQuery(x, limit, offset, mod);
    }
  }
}
