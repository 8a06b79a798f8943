/*
 * Stand-in of the app's backend server, for tests and the start command (not part of the app).
 * It answers every call of app.data.injection.RestApi on path "/" (the action is a query
 * parameter) and the geolocation call on "/json.gp", working on the sports, tournaments, teams,
 * channels, satellites, matches, votes and geo entry it loads from a JSON data file
 * (default stubs/data/backend.json). Votes and new-channel submissions are kept in memory.
 * Run on its own: java stubserver.StubServer [port] [data file] (or -Dstub.port, -Dstub.data).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String DEFAULT_DATA = "stubs/data/backend.json";
    /** Vote keys in the order the app lists them, with the label the app shows for each. */
    private static final String[] OUTCOMES = {"outcome_1", "outcome_X", "outcome_2"};
    private static final String[] ODDS = {"1", "X", "2"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ZoneId dataZone;
    private final Map<String, JsonObject> sports, categories, tournaments, teams, channels, satellites;
    private final JsonArray satelliteList;
    private final List<JsonObject> matches = new ArrayList<>();
    private final JsonObject geo;
    private final Map<String, int[]> votes = new LinkedHashMap<>();
    private final List<Map<String, String>> newChannels = new ArrayList<>();
    private HttpServer server;
    private int port;
    private ExecutorService executor;

    public StubServer() throws IOException {
        this(Paths.get(DEFAULT_DATA));
    }

    public StubServer(Path dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        dataZone = ZoneId.of(data.has("timezone") ? data.get("timezone").getAsString() : "Europe/Zagreb");
        sports = index(data, "sports", "id");
        categories = index(data, "categories", "id");
        tournaments = index(data, "tournaments", "id");
        teams = index(data, "teams", "id");
        channels = index(data, "channels", "id");
        satellites = index(data, "satellites", "satId");
        satelliteList = data.has("satellites") ? data.getAsJsonArray("satellites") : new JsonArray();
        if (data.has("matches")) {
            data.getAsJsonArray("matches").forEach(m -> matches.add(m.getAsJsonObject()));
        }
        geo = data.has("geo") ? data.getAsJsonObject("geo") : new JsonObject();
        if (data.has("votes")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("votes").entrySet()) {
                int[] counts = new int[OUTCOMES.length];
                for (int i = 0; i < OUTCOMES.length; i++) {
                    JsonElement count = e.getValue().getAsJsonObject().get(OUTCOMES[i]);
                    counts[i] = count == null ? 0 : count.getAsInt();
                }
                votes.put(e.getKey(), counts);
            }
        }
    }

    private static Map<String, JsonObject> index(JsonObject data, String key, String idField) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        if (data.has(key)) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                map.put(e.getAsJsonObject().get(idField).getAsString(), e.getAsJsonObject());
            }
        }
        return map;
    }

    // ---- Java API ------------------------------------------------------------------------

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
        return this;
    }

    /** The port taken by the last start (kept after stop, so calls to a stopped server can be made). */
    public synchronized int port() {
        return port;
    }

    /** The base URL of the backend calls, ending in "/"; the geolocation URL is baseUrl() + "json.gp". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Vote counts stored for an event: keys "1", "X", "2" (all 0 when it has none). */
    public synchronized Map<String, Integer> votes(String eventId) {
        int[] counts = votes.getOrDefault(eventId, new int[OUTCOMES.length]);
        Map<String, Integer> result = new LinkedHashMap<>();
        for (int i = 0; i < ODDS.length; i++) {
            result.put(ODDS[i], counts[i]);
        }
        return result;
    }

    /** New-channel submissions in arrival order, each with the posted fields (sport, league, ...). */
    public synchronized List<Map<String, String>> newChannelSubmissions() {
        return Collections.unmodifiableList(new ArrayList<>(newChannels));
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            boolean post = "POST".equals(exchange.getRequestMethod());
            Object answer;
            if (path.equals("/json.gp")) {
                answer = geo(exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (!path.equals("/")) {
                throw new NotFound("no such path: " + path);
            } else if (query.containsKey("setEventVotes") && post) {
                answer = setVotes(readBody(exchange));
            } else if (query.containsKey("newEvent") && post) {
                answer = newChannel(readBody(exchange));
            } else if (post) {
                throw new NotFound("no POST action in query");
            } else if (query.containsKey("getEventsCount")) {
                answer = eventsCount(query);
            } else if (query.containsKey("getEvents")) {
                answer = events(query);
            } else if (query.containsKey("getRanks")) {
                answer = ranks(query);
            } else if (query.containsKey("getSatellites")) {
                JsonObject satellitesAnswer = new JsonObject();
                satellitesAnswer.addProperty("Result", "OK");
                satellitesAnswer.add("Satellites", satelliteList.deepCopy());
                answer = satellitesAnswer;
            } else if (query.containsKey("getEventVotes")) {
                answer = voteAnswer(required(query, "event_id"));
            } else {
                throw new NotFound("no GET action in query");
            }
            body = gson.toJson(answer);
        } catch (NotFound e) {
            status = 404;
            body = error(e);
        } catch (RuntimeException e) {
            status = 400;
            body = error(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String error(Exception e) {
        JsonObject error = new JsonObject();
        error.addProperty("Result", "ERROR");
        error.addProperty("Message", String.valueOf(e.getMessage()));
        return gson.toJson(error);
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Decoded query parameters; a repeated name (sport_ids[]=1&sport_ids[]=2) keeps every value. */
    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String first(Map<String, List<String>> query, String name, String fallback) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() || values.get(0).isEmpty() ? fallback : values.get(0);
    }

    private static String required(Map<String, List<String>> query, String name) {
        String value = first(query, name, null);
        if (value == null) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    private static Set<String> ids(Map<String, List<String>> query, String name) {
        return new HashSet<>(query.getOrDefault(name, Collections.emptyList()));
    }

    // ---- matches -------------------------------------------------------------------------

    /**
     * Start of a data-file match: "date" (yyyy-MM-dd) or "day" (offset from this machine's today, the
     * app's today too), and "time", in the data zone.
     */
    private ZonedDateTime begin(JsonObject match) {
        LocalDate date = match.has("date") ? LocalDate.parse(match.get("date").getAsString())
                : LocalDate.now().plusDays(match.has("day") ? match.get("day").getAsLong() : 0);
        return date.atTime(LocalTime.parse(match.get("time").getAsString())).atZone(dataZone);
    }

    private JsonObject tournament(JsonObject match) {
        return ref(tournaments, match.get("tournament").getAsString(), "tournament");
    }

    private static JsonObject ref(Map<String, JsonObject> table, String id, String what) {
        JsonObject found = table.get(id);
        if (found == null) {
            throw new IllegalStateException("data file: no " + what + " " + id);
        }
        return found;
    }

    /** Matches that start on the given date in the given zone, in start order. */
    private List<JsonObject> matchesOn(LocalDate date, ZoneId zone) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject match : matches) {
            if (begin(match).withZoneSameInstant(zone).toLocalDate().equals(date)) {
                found.add(match);
            }
        }
        found.sort(Comparator.comparing(this::begin));
        return found;
    }

    private static LocalDate date(Map<String, List<String>> query) {
        return LocalDate.parse(required(query, "se_date"));
    }

    private ZoneId zone(Map<String, List<String>> query) {
        return ZoneId.of(first(query, "tz", dataZone.getId()));
    }

    /** getEvents: the date's matches, kept when they hit any given sport, team or tournament id (all when none is given). */
    private JsonObject events(Map<String, List<String>> query) {
        LocalDate date = date(query);
        ZoneId zone = zone(query);
        Set<String> sportIds = ids(query, "sport_ids[]");
        Set<String> teamIds = ids(query, "team_ids[]");
        Set<String> tournamentIds = ids(query, "tournament_ids[]");
        boolean all = sportIds.isEmpty() && teamIds.isEmpty() && tournamentIds.isEmpty();
        String language = first(query, "language_code", "en");
        JsonArray records = new JsonArray();
        for (JsonObject match : matchesOn(date, zone)) {
            JsonObject tournament = tournament(match);
            if (all || sportIds.contains(tournament.get("sport").getAsString())
                    || teamIds.contains(match.get("team1").getAsString())
                    || teamIds.contains(match.get("team2").getAsString())
                    || tournamentIds.contains(tournament.get("id").getAsString())) {
                records.add(remoteMatch(match, zone, language));
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("DateOut", date.toString());
        list.add("Records", records);
        list.addProperty("Result", "OK");
        return list;
    }

    /** One match in the RemoteMatch shape, its start written in the zone and the language the app parses it with. */
    private JsonObject remoteMatch(JsonObject match, ZoneId zone, String language) {
        JsonObject tournament = tournament(match);
        ZonedDateTime begin = begin(match).withZoneSameInstant(zone);
        Locale locale = Locale.forLanguageTag(language);
        // The app strips commas and periods, then parses "EEEE dd MMMMM yyyy HH:mm" ("ddMMyyyy HH:mm" for ru).
        String pattern = "ru".equals(locale.getLanguage()) ? "dd.MM.yyyy HH:mm" : "EEEE, dd MMMM yyyy, HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(TimeZone.getTimeZone(zone));
        LocalDate today = LocalDate.now(zone);
        long dateDiff = ChronoUnit.DAYS.between(today, begin.toLocalDate());
        JsonObject team1 = ref(teams, match.get("team1").getAsString(), "team");
        JsonObject team2 = ref(teams, match.get("team2").getAsString(), "team");
        JsonObject sport = ref(sports, tournament.get("sport").getAsString(), "sport");

        JsonObject out = new JsonObject();
        out.addProperty("Begin", format.format(Date.from(begin.toInstant())));
        out.add("Category", idText(ref(categories, tournament.get("category").getAsString(), "category")));
        JsonArray channelList = new JsonArray();
        for (JsonElement channelId : match.getAsJsonArray("channels")) {
            channelList.add(remoteChannel(ref(channels, channelId.getAsString(), "channel")));
        }
        out.add("Channels", channelList);
        out.addProperty("date_diff", dateDiff);
        out.addProperty("date_diff_debug", begin.toLocalDate() + " - " + today + " = " + dateDiff);
        out.addProperty("id", match.get("id").getAsString());
        JsonObject remoteSport = new JsonObject();
        remoteSport.addProperty("id", sport.get("id").getAsInt());
        remoteSport.addProperty("rank", sport.has("rank") ? sport.get("rank").getAsInt() : 0);
        remoteSport.addProperty("text", sport.get("text").getAsString());
        out.add("Sport", remoteSport);
        out.add("Team1", idText(team1));
        out.addProperty("Team1CountryCode", team1.has("country") ? team1.get("country").getAsString() : "");
        out.add("Team2", idText(team2));
        out.addProperty("Team2CountryCode", team2.has("country") ? team2.get("country").getAsString() : "");
        out.add("Tournament", idText(tournament));
        return out;
    }

    private static JsonObject idText(JsonObject entry) {
        JsonObject out = new JsonObject();
        out.addProperty("id", entry.get("id").getAsString());
        out.addProperty("text", entry.get("text").getAsString());
        return out;
    }

    /** A channel in the RemoteChannel shape; each satellite entry takes id, Name and Pos from the satellites list. */
    private JsonObject remoteChannel(JsonObject channel) {
        JsonObject out = new JsonObject();
        out.addProperty("Country", channel.has("Country") ? channel.get("Country").getAsString() : "");
        out.addProperty("id", channel.get("id").getAsString());
        out.addProperty("Name", channel.get("Name").getAsString());
        JsonArray sats = new JsonArray();
        for (JsonElement element : channel.getAsJsonArray("Satellites")) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            JsonObject satellite = ref(satellites, entry.remove("sat").getAsString(), "satellite");
            entry.addProperty("id", satellite.get("satId").getAsString());
            entry.addProperty("Name", satellite.get("satName").getAsString());
            entry.addProperty("Pos", satellite.get("satPos").getAsString());
            sats.add(entry);
        }
        out.add("Satellites", sats);
        return out;
    }

    /** getEventsCount: per requested team (or tournament) id, the number of its matches on the date. */
    private JsonArray eventsCount(Map<String, List<String>> query) {
        List<JsonObject> dayMatches = matchesOn(date(query), zone(query));
        boolean byTeam = query.containsKey("team_ids[]");
        JsonArray counts = new JsonArray();
        for (String id : new LinkedHashSet<>(query.getOrDefault(byTeam ? "team_ids[]" : "tournament_ids[]", List.of()))) {
            int count = 0;
            for (JsonObject match : dayMatches) {
                if (byTeam ? id.equals(match.get("team1").getAsString()) || id.equals(match.get("team2").getAsString())
                        : id.equals(match.get("tournament").getAsString())) {
                    count++;
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty(byTeam ? "teamId" : "tournamentId", Integer.parseInt(id));
            entry.addProperty("nrEvents", count);
            counts.add(entry);
        }
        return counts;
    }

    /**
     * getRanks: the sports with matches on the date, with their number of matches and the number
     * left once matches that have no satellite outside satellite_ids (a comma list) are dropped.
     */
    private JsonObject ranks(Map<String, List<String>> query) {
        Set<String> unwanted = new HashSet<>();
        for (String id : first(query, "satellite_ids", "").split(",")) {
            if (!id.trim().isEmpty()) {
                unwanted.add(id.trim());
            }
        }
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (JsonObject match : matchesOn(date(query), zone(query))) {
            int[] count = counts.computeIfAbsent(tournament(match).get("sport").getAsString(), k -> new int[2]);
            count[0]++;
            if (hasWantedSatellite(match, unwanted)) {
                count[1]++;
            }
        }
        JsonArray ranks = new JsonArray();
        for (JsonObject sport : sports.values()) {
            int[] count = counts.get(sport.get("id").getAsString());
            if (count != null) {
                JsonObject rank = new JsonObject();
                rank.addProperty("id", sport.get("id").getAsInt());
                rank.addProperty("name", sport.get("text").getAsString());
                rank.addProperty("number", count[0]);
                rank.addProperty("filtered_number", count[1]);
                rank.addProperty("rank", sport.has("rank") ? sport.get("rank").getAsInt() : 0);
                ranks.add(rank);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("Result", "OK");
        out.add("Ranks", ranks);
        return out;
    }

    private boolean hasWantedSatellite(JsonObject match, Set<String> unwanted) {
        for (JsonElement channelId : match.getAsJsonArray("channels")) {
            for (JsonElement sat : ref(channels, channelId.getAsString(), "channel").getAsJsonArray("Satellites")) {
                if (!unwanted.contains(sat.getAsJsonObject().get("sat").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- votes, new channels, geolocation ------------------------------------------------

    /** setEventVotes: body {event_id, outcome_1|outcome_X|outcome_2: 1}; adds one vote per outcome named. */
    private JsonObject setVotes(String body) {
        JsonObject vote = JsonParser.parseString(body).getAsJsonObject();
        if (!vote.has("event_id")) {
            throw new IllegalArgumentException("missing event_id");
        }
        String eventId = vote.get("event_id").getAsString();
        synchronized (this) {
            int[] counts = votes.computeIfAbsent(eventId, k -> new int[OUTCOMES.length]);
            for (int i = 0; i < OUTCOMES.length; i++) {
                if (vote.has(OUTCOMES[i])) {
                    counts[i]++;
                }
            }
        }
        return voteAnswer(eventId);
    }

    /** The RemoteUserVotes shape: total count and, per outcome, its count and share of the total (0..1). */
    private synchronized JsonObject voteAnswer(String eventId) {
        int[] counts = votes.getOrDefault(eventId, new int[OUTCOMES.length]);
        int total = 0;
        for (int count : counts) {
            total += count;
        }
        JsonObject outcomes = new JsonObject();
        for (int i = 0; i < OUTCOMES.length; i++) {
            JsonObject detail = new JsonObject();
            detail.addProperty("odd", ODDS[i]);
            detail.addProperty("count", counts[i]);
            detail.addProperty("percentage", total == 0 ? 0f : (float) counts[i] / total);
            outcomes.add(OUTCOMES[i], detail);
        }
        JsonObject out = new JsonObject();
        out.addProperty("event_id", eventId);
        out.addProperty("count", total);
        out.add("votes", outcomes);
        return out;
    }

    /** newEvent: stores the posted NewChannelsRequest fields; answers a JSON string. */
    private JsonPrimitive newChannel(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        Map<String, String> submission = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            submission.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        int number;
        synchronized (this) {
            newChannels.add(Collections.unmodifiableMap(submission));
            number = newChannels.size();
        }
        return new JsonPrimitive("OK, submission " + number + " received");
    }

    /** The geo entry of the data file, with geoplugin_request set to the caller's address. */
    private JsonObject geo(String callerAddress) {
        // The answer is the data file's fixed geo entry whatever the caller's address, where a
        // geolocation service would look that address up; only geoplugin_request follows the
        // caller.
        JsonObject out = geo.deepCopy();
        out.addProperty("geoplugin_request", callerAddress);
        return out;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("stub.data", DEFAULT_DATA));
        StubServer stub = new StubServer(data).start(port);
        System.out.println("Stub backend on " + stub.baseUrl() + " (geolocation " + stub.baseUrl() + "json.gp), data " + data.toAbsolutePath());
    }
}
