// Stand-in for the outside MangaHub GraphQL server: executes requests with graphql-java.
package standin.server;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.Scalars;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Answers GraphQL requests against the schema read from the schema.graphqls resource, with the
 * DateTimeString scalar coerced as a plain string. It resolves search, manga, chapter and genres
 * from the lists in StandInData. Search keeps rows that match completed status, a case-insensitive
 * title substring and a genre given by slug or title. It sorts them by rank, title, or created or
 * updated date according to mod, then slices by offset and limit, which defaults to 30. A manga or
 * chapter that is not found yields an error entry in the result instead of data.
 */
final class HubGraphQL {
  private final StandInData data;
  private final GraphQL graphQL;

  HubGraphQL(StandInData data) {
    this.data = data;
    RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
        .scalar(GraphQLScalarType.newScalar().name("DateTimeString")
            .coercing(Scalars.GraphQLString.getCoercing()).build())
        .type("Query", type -> type
            .dataFetcher("search", this::search)
            .dataFetcher("manga", this::manga)
            .dataFetcher("chapter", this::chapter)
            .dataFetcher("genres", env -> data.hubGenres))
        .build();
    try (Reader schema = new InputStreamReader(StandInData.resource("schema.graphqls"), StandardCharsets.UTF_8)) {
      graphQL = GraphQL.newGraphQL(new SchemaGenerator()
          .makeExecutableSchema(new SchemaParser().parse(schema), wiring)).build();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  Map<String, Object> execute(String query, String operationName, Map<String, Object> variables) {
    return graphQL.execute(ExecutionInput.newExecutionInput().query(query)
        .operationName(operationName).variables(variables).build()).toSpecification();
  }

  private Object search(DataFetchingEnvironment env) {
    String mod = env.getArgument("mod");
    String title = env.getArgument("title");
    String genre = genreTitle(env.getArgument("genre"));
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> manga : data.hubManga) {
      boolean keep = (!"COMPLETED".equals(mod) || "completed".equals(manga.get("status")))
          && (title == null || ((String) manga.get("title")).toLowerCase().contains(title.toLowerCase()))
          && (genre == null || Arrays.asList(((String) manga.get("genres")).toLowerCase().split(","))
              .contains(genre.toLowerCase()));
      if (keep) {
        rows.add(manga);
      }
    }
    rows.sort(order(mod));
    Integer offset = env.getArgument("offset");
    Integer limit = env.getArgument("limit");
    int from = Math.min(rows.size(), Math.max(0, offset == null ? 0 : offset));
    int to = Math.min(rows.size(), from + Math.max(0, limit == null ? 30 : limit));
    return Collections.singletonMap("rows", new ArrayList<>(rows.subList(from, to)));
  }

  private static Comparator<Map<String, Object>> order(String mod) {
    if ("POPULAR".equals(mod)) {
      return Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("rank")).reversed();
    }
    if ("ALPHABET".equals(mod)) {
      return Comparator.comparing(m -> ((String) m.get("title")).toLowerCase());
    }
    String date = "NEW".equals(mod) ? "createdDate" : "updatedDate";
    return Comparator.comparing((Map<String, Object> m) -> (String) m.get(date)).reversed();
  }

  /** The app may send a genre's title or its slug. */
  private String genreTitle(String genre) {
    if (genre == null || genre.isEmpty()) {
      return null;
    }
    for (Map<String, Object> g : data.hubGenres) {
      if (genre.equalsIgnoreCase((String) g.get("slug")) || genre.equalsIgnoreCase((String) g.get("title"))) {
        return (String) g.get("title");
      }
    }
    return genre;
  }

  private Map<String, Object> findManga(String slug) {
    for (Map<String, Object> manga : data.hubManga) {
      if (manga.get("slug").equals(slug)) {
        return manga;
      }
    }
    return null;
  }

  private Object manga(DataFetchingEnvironment env) {
    Map<String, Object> manga = findManga(env.getArgument("slug"));
    return manga != null ? manga : notFound(env, "No manga " + env.getArgument("slug"));
  }

  @SuppressWarnings("unchecked")
  private Object chapter(DataFetchingEnvironment env) {
    Map<String, Object> manga = findManga(env.getArgument("slug"));
    double number = env.<Number>getArgument("number").doubleValue();
    if (manga != null) {
      for (Map<String, Object> chapter : (List<Map<String, Object>>) manga.get("chapters")) {
        if ((Double) chapter.get("number") == number) {
          return chapter;
        }
      }
    }
    return notFound(env, "No chapter " + number + " of " + env.getArgument("slug"));
  }

  private static DataFetcherResult<Object> notFound(DataFetchingEnvironment env, String message) {
    return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message(message).build()).build();
  }
}
