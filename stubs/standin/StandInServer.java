/*
 * Local stand-in of the app's servers (not the real service), written for this project.
 *
 * One HTTPS MockWebServer on 127.0.0.1:443 answers, for every host the app names (stubs/standin/hosts
 * points them at this machine through -Djdk.net.hosts.file), each path the app calls: the mobile
 * API, the geoserver legend, the location API, the Meteomatics time series and tiles, the radar
 * metadata and images, the icons and the map style. Every answer is computed from the request and
 * from /standin/data.json: a small weather model turns each city's climate into day and hour values
 * for the dates and places asked for. Its certificate is the one in the keystore named by
 * javax.net.ssl.trustStore (stubs/standin/standin.p12), which the run also trusts.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StandInServer {

    private static final ZoneId KSA = ZoneId.of("Asia/Riyadh");
    private static final DateTimeFormatter UTC_Z =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter LOCAL_T =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(KSA);
    private static final DateTimeFormatter OFFSET =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'").withZone(ZoneOffset.UTC);

    /** What each host the app names serves; any other host (and any unknown path) gets 404. */
    private static final Map<String, String> HOSTS = Map.ofEntries(
            Map.entry("mobile-api.example", "ncm"),
            Map.entry("mobapi.weather.example", "ncm"),
            Map.entry("api.weather.example", "icons"),
            Map.entry("weather-api.example", "icons"),
            Map.entry("mobile-api.weather-service.example", "icons"),
            Map.entry("mobapi.weather-service.example", "icons"),
            Map.entry("meteo.example", "meteo"),
            Map.entry("api.meteomatics.swiss", "meteomatics"),
            Map.entry("meteo.ncm.gov.sa", "radar"),
            Map.entry("api.maptiler.com", "maptiler"));

    /** Share of a wet day's rain falling in each hour from 13:00 to 18:00 (twelfths). */
    private static final int[] RAIN_SHAPE = {1, 2, 3, 3, 2, 1};
    private static final Pattern TIME = Pattern.compile(
            "^(now|today|tomorrow|yesterday|\\d{4}-\\d{2}-\\d{2})"
                    + "(?:T(\\d{1,2})(?::(\\d{2}))?(?::(\\d{2}))?(?:\\.\\d+)?)?(Z?)([+-]\\d{2}(?::?\\d{2})?)?(.*)$");
    private static final Pattern WINDOW = Pattern.compile("^(.+)_(\\d+)h$");
    private static final Pattern ICON = Pattern.compile(
            "^/(?:app|mobileapp)/v1/(?:icons/(weather|alerts)/(light|dark)/(day|night)/(\\d+)|(backgrounds)/(\\d+)|icons/(user))\\.png$");
    private static final Set<String> ENDPOINTS = Set.of("City/GetAll", "City/GetByCoordinates", "Weather/DailyForeCast",
            "Weather/Notification", "Weather/AllNotification", "Weather/NotificationById", "Weather/KingdomWeatherDescription",
            "AlertStatus/GetAll", "AboutApp/GetAll", "Stations/GetCurrentData", "PrayerTiming/GetPrayerTimings",
            "Weather/HajjCitiesTemperatureForecast", "Authentication/Login");
    private static final int MAX_VALUES = 60_000;

    private static final Gson GSON = new Gson();
    private static final AtomicLong REFERENCES = new AtomicLong();
    private static MockWebServer server;
    private static JsonObject data;

    private StandInServer() {
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized MockWebServer start() {
        if (server != null) {
            return server;
        }
        try {
            data = loadData();
            MockWebServer s = new MockWebServer();
            s.useHttps(sslContext().getSocketFactory(), false);
            s.setProtocols(List.of(Protocol.HTTP_1_1));
            s.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return handle(request);
                }
            });
            s.start(InetAddress.getByAddress("localhost", new byte[]{127, 0, 0, 1}), 443);
            server = s;
            return s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("The stand-in server could not start on 127.0.0.1:443", e);
        }
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        String path = System.getProperty("javax.net.ssl.trustStore");
        if (path == null) {
            throw new IllegalStateException("Set the JVM flags of stubs/standin/jvm.args (javax.net.ssl.trustStore names the keystore)");
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "standin").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json");
        if (in == null) {
            throw new IOException("/standin/data.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- routing

    private static MockResponse handle(RecordedRequest request) {
        try {
            String host = request.getHeader("Host");
            if (host == null || request.getPath() == null) {
                throw new BadRequest("no Host header or path");
            }
            host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            HttpUrl url = HttpUrl.parse("https://" + host + request.getPath());
            if (url == null) {
                throw new BadRequest("malformed path " + request.getPath());
            }
            String path = url.encodedPath();
            List<String> segments = url.pathSegments();
            String method = request.getMethod();
            switch (HOSTS.getOrDefault(host, "")) {
                case "ncm":
                    if (path.startsWith("/app/v1/api/")) {
                        return api(path.substring("/app/v1/api/".length()), method, body(request), url);
                    }
                    if (path.startsWith("/geoserver/v1/ows")) {
                        return geoserver(url);
                    }
                    return icon(path);
                case "icons":
                    return icon(path);
                case "meteo":
                    return meteo(path, url);
                case "meteomatics":
                    return "tiles".equals(segments.get(0)) ? tile(segments) : timeSeries(segments);
                case "radar":
                    return radar(path);
                case "maptiler":
                    return mapStyle(segments);
                default:
                    return notFound();
            }
        } catch (BadRequest e) {
            return json(400, envelope(false, new JsonArray(), e.getMessage()));
        } catch (RuntimeException e) {
            return json(500, envelope(false, new JsonArray(), e.toString()));
        }
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8().trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new BadRequest("the body is not JSON");
        }
    }

    // ---------------------------------------------------------------- mobile API

    private static MockResponse api(String endpoint, String method, JsonObject body, HttpUrl url) {
        String lang = str(body, "lang") != null ? str(body, "lang") : url.queryParameter("lang");
        JsonObject request = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        String expected = "Weather/NotificationById".equals(endpoint) ? "GET" : "POST";
        Instant now = Instant.now();
        if (!ENDPOINTS.contains(endpoint)) {
            return notFound();
        }
        if (!expected.equals(method)) {
            return json(405, envelope(false, new JsonArray(), endpoint + " takes " + expected));
        }
        switch (endpoint) {
            case "City/GetAll": {
                JsonArray cities = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("cities")) {
                    cities.add(cityJson(c.getAsJsonObject()));
                }
                return ok(cities, lang);
            }
            case "City/GetByCoordinates": {
                Double lat = dbl(request, "lat");
                Double lng = dbl(request, "long");
                if (lat == null || lng == null) {
                    throw new BadRequest("data.lat and data.long are required");
                }
                return ok(cityJson(nearest(lat, lng)), lang);
            }
            case "Weather/DailyForeCast": {
                JsonObject city = requestedCity(request);
                if (city == null) {
                    return json(404, envelope(false, new JsonArray(), "City not found"));
                }
                JsonArray days = new JsonArray();
                for (int i = 0; i < 7; i++) {
                    days.add(dailyForecast(city, i, now));
                }
                return ok(days, lang);
            }
            case "Weather/Notification": {
                List<Integer> ids = new ArrayList<>();
                if (request.has("citiesIds") && request.get("citiesIds").isJsonArray()) {
                    request.getAsJsonArray("citiesIds").forEach(e -> ids.add(e.getAsInt()));
                }
                return ok(alerts(ids, null, lang, now), lang);
            }
            case "Weather/AllNotification":
                return ok(alerts(null, null, lang, now), lang);
            case "Weather/NotificationById": {
                Integer id = parseInt(url.queryParameter("id"));
                if (id == null) {
                    throw new BadRequest("the id query parameter is required");
                }
                JsonArray found = alerts(null, id, lang, now);
                return found.size() == 0 ? json(404, envelope(false, found, "Notification not found")) : ok(found, lang);
            }
            case "Weather/KingdomWeatherDescription":
                return ok(kingdomDescription(request, now), lang);
            case "AlertStatus/GetAll":
                return ok(alertStatuses(), lang);
            case "AboutApp/GetAll": {
                JsonArray about = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("about")) {
                    JsonObject a = e.getAsJsonObject();
                    about.add(obj("id", a.get("id"), "descriptionAr", a.get("ar"), "descriptionEn", a.get("en")));
                }
                return ok(about, lang);
            }
            case "Stations/GetCurrentData":
                return ok(stations(now), lang);
            case "PrayerTiming/GetPrayerTimings":
                return prayerTimings(request, lang, now);
            case "Weather/HajjCitiesTemperatureForecast":
                return ok(hajjTemperatures(now), lang);
            default:
                return login(body, now);
        }
    }

    private static MockResponse ok(JsonElement payload, String lang) {
        return json(200, envelope(true, payload, "ar".equals(lang) ? "تمت العملية بنجاح" : "Success"));
    }

    private static JsonObject envelope(boolean success, JsonElement payload, String message) {
        return obj("isSuccess", success, "data", payload, "message", message,
                "referenceNo", String.format(Locale.ROOT, "SI-%06d", REFERENCES.incrementAndGet()));
    }

    private static JsonObject cityJson(JsonObject c) {
        return obj("id", c.get("id"), "regionID", c.get("regionId"), "nameAr", c.get("ar"), "nameEn", c.get("en"),
                "lat", c.get("lat"), "lng", c.get("lng"));
    }

    private static JsonObject requestedCity(JsonObject request) {
        Integer id = request.has("cityId") && !request.get("cityId").isJsonNull() ? request.get("cityId").getAsInt() : null;
        String nameEn = str(request, "nameEn");
        if (id == null && nameEn == null) {
            throw new BadRequest("data.cityId is required");
        }
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (id != null ? c.get("id").getAsInt() == id : nameEn.equalsIgnoreCase(str(c, "en"))) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject city(int id) {
        for (JsonElement e : data.getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("data.json names an unknown city " + id);
    }

    private static JsonObject dailyForecast(JsonObject c, int dayIndex, Instant now) {
        LocalDate date = LocalDate.ofInstant(now, KSA).plusDays(dayIndex);
        Day day = day(c, date);
        Instant at = dayIndex == 0 ? now : date.atTime(12, 0).atZone(KSA).toInstant();
        Wx w = wx(c, num(c, "lat"), num(c, "lng"), at);
        JsonObject o = obj("cityId", c.get("id"), "dayIndex", dayIndex, "currentDate", at.toEpochMilli());
        addCondition(o, "icon", day.cond, "URL");
        JsonObject current = obj("currentTemperature", round1(w.t), "currentHumidity", Math.round(w.rh),
                "windSpeed", Math.round(w.wind), "pressure", Math.round(w.pres), "visibility", Math.round(w.vis));
        addCondition(current, "currentIcon", w.cond, "Url");
        o.addProperty("backgroundUrl", "backgrounds/" + day.cond + ".png");
        o.addProperty("minTemperature", round1(day.min));
        o.addProperty("maxTemperature", round1(day.max));
        o.add("currentWeather", current);
        return o;
    }

    /** Adds prefix+Id, names and the four icon paths (light/dark, day/night) of a weather condition. */
    private static void addCondition(JsonObject o, String prefix, int cond, String urlSuffix) {
        JsonObject condition = condition(cond);
        o.addProperty(prefix + "Id", cond);
        o.addProperty(prefix + "NameAr", str(condition, "ar"));
        o.addProperty(prefix + "NameEn", str(condition, "en"));
        o.addProperty(prefix + "Url", "icons/weather/light/day/" + cond + ".png");
        o.addProperty(prefix + "DrkUrl", "icons/weather/dark/day/" + cond + ".png");
        o.addProperty(prefix + "LightNight" + urlSuffix, "icons/weather/light/night/" + cond + ".png");
        o.addProperty(prefix + "DrkNight" + urlSuffix, "icons/weather/dark/night/" + cond + ".png");
    }

    private static JsonObject condition(int cond) {
        return data.getAsJsonObject("conditions").getAsJsonObject(String.valueOf(cond));
    }

    private static JsonArray alertStatuses() {
        JsonArray statuses = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("alertStatuses")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = obj("id", s.get("id"), "nameAr", s.get("ar"), "nameEn", s.get("en"), "status", true,
                    "weatherConditionId", s.get("conditionId"));
            addAlertIcons(o, s.get("id").getAsInt());
            statuses.add(o);
        }
        return statuses;
    }

    private static void addAlertIcons(JsonObject o, int status) {
        o.addProperty("alertStatusIconURL", "icons/alerts/light/day/" + status + ".png");
        o.addProperty("alertStatusIconDrkURL", "icons/alerts/dark/day/" + status + ".png");
        o.addProperty("alertStatusIconLightNightURL", "icons/alerts/light/night/" + status + ".png");
        o.addProperty("alertStatusIconDrkNightURL", "icons/alerts/dark/night/" + status + ".png");
    }

    private static JsonObject alertStatus(int id) {
        for (JsonElement e : data.getAsJsonArray("alertStatuses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("data.json names an unknown alert status " + id);
    }

    /**
     * The alerts, each dated from today (Asia/Riyadh). With cityIds, those covering one of these
     * cities; with id, that one alert. Each carries its governorates (id = the city id, ncmGovID = the
     * governorate of the boundary file) under both the keys of the alert list and those of the Hajj list.
     */
    private static JsonArray alerts(List<Integer> cityIds, Integer id, String lang, Instant now) {
        JsonArray result = new JsonArray();
        ZonedDateTime today = LocalDate.ofInstant(now, KSA).atStartOfDay(KSA);
        for (JsonElement e : data.getAsJsonArray("alerts")) {
            JsonObject a = e.getAsJsonObject();
            List<Integer> cities = new ArrayList<>();
            a.getAsJsonArray("cities").forEach(c -> cities.add(c.getAsInt()));
            if ((id != null && a.get("id").getAsInt() != id)
                    || (cityIds != null && cities.stream().noneMatch(cityIds::contains))) {
                continue;
            }
            int statusId = a.get("status").getAsInt();
            JsonObject status = alertStatus(statusId);
            JsonObject type = data.getAsJsonObject("alertTypes").getAsJsonObject(a.get("type").getAsString());
            JsonObject region = data.getAsJsonObject("regions").getAsJsonObject(a.get("region").getAsString());
            ZonedDateTime from = today.plusHours(a.get("from").getAsInt());
            String language = "ar".equals(lang) ? "ar" : "en";
            JsonObject o = obj("id", a.get("id"),
                    "title", str(type, language) + ": " + str(status, language) + " - " + str(region, language),
                    "alertTypeId", a.get("type"), "alertTypeAr", type.get("ar"), "alertTypeEn", type.get("en"),
                    "fromDate", from.toInstant().toEpochMilli(),
                    "toDate", from.plusHours(a.get("hours").getAsInt()).toInstant().toEpochMilli(),
                    "alertStatusId", statusId, "alertStatusAr", status.get("ar"), "alertStatusEn", status.get("en"),
                    "alertStatusCategory", status.get("category"),
                    "regionId", a.get("region"), "regionAr", region.get("ar"), "regionEn", region.get("en"),
                    "otherLocationsAr", a.get("otherAr"), "otherLocationsEn", a.get("otherEn"),
                    "lastModified", from.minusHours(1).toInstant().toEpochMilli());
            addAlertIcons(o, statusId);
            JsonArray hazards = described(a.getAsJsonArray("hazards"), "hazards");
            JsonArray actions = described(a.getAsJsonArray("actions"), "actions");
            JsonArray governorates = new JsonArray();
            JsonArray hajjGovernorates = new JsonArray();
            for (int cityId : cities) {
                JsonObject c = city(cityId);
                JsonObject g = obj("id", cityId, "notificationId", a.get("id"), "nameAr", c.get("ar"), "nameEn", c.get("en"));
                hajjGovernorates.add(g.deepCopy());
                g.addProperty("ncmGovID", c.get("govId").getAsInt());
                g.addProperty("longitude", num(c, "lng"));
                g.addProperty("latitude", num(c, "lat"));
                governorates.add(g);
            }
            o.add("alertHazards", hazards);
            o.add("governorates", governorates);
            o.add("alertActions", actions);
            o.add("HajjAlertHazards", hazards.deepCopy());
            o.add("HajjGovernorates", hajjGovernorates);
            result.add(o);
        }
        return result;
    }

    private static JsonArray described(JsonArray ids, String table) {
        JsonArray result = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject d = data.getAsJsonObject(table).getAsJsonObject(id.getAsString());
            result.add(obj("id", id, "descriptionAr", d.get("ar"), "descriptionEn", d.get("en")));
        }
        return result;
    }

    /** Today's and tomorrow's kingdom description: the data file's text plus the computed highs. */
    private static JsonArray kingdomDescription(JsonObject request, Instant now) {
        JsonObject kingdom = data.getAsJsonObject("kingdom");
        List<Integer> ids = new ArrayList<>();
        JsonArray asked = request.has("citiesIds") && request.get("citiesIds").isJsonArray() ? request.getAsJsonArray("citiesIds") : null;
        (asked != null && asked.size() > 0 ? asked : kingdom.getAsJsonArray("cities")).forEach(e -> ids.add(e.getAsInt()));
        LocalDate today = LocalDate.ofInstant(now, KSA);
        return single(obj("updateDate", today.atTime(6, 0).atZone(KSA).toInstant().toEpochMilli(),
                "descriptionAr", describeDay(kingdom, ids, today, "ar"),
                "descriptionEn", describeDay(kingdom, ids, today, "en"),
                "tomorowUpdateDate", today.atTime(18, 0).atZone(KSA).toInstant().toEpochMilli(),
                "tomorowDescriptionAr", describeDay(kingdom, ids, today.plusDays(1), "ar"),
                "tomorowDescriptionEn", describeDay(kingdom, ids, today.plusDays(1), "en")));
    }

    private static String describeDay(JsonObject kingdom, List<Integer> ids, LocalDate date, String lang) {
        boolean ar = "ar".equals(lang);
        List<String> highs = new ArrayList<>();
        List<String> wet = new ArrayList<>();
        List<String> dusty = new ArrayList<>();
        for (int id : ids) {
            JsonObject c = city(id);
            Day day = day(c, date);
            highs.add(str(c, lang) + " " + Math.round(day.max) + "°");
            if (day.wet) {
                wet.add(str(c, lang));
            } else if (day.dust) {
                dusty.add(str(c, lang));
            }
        }
        String separator = ar ? "، " : ", ";
        StringBuilder text = new StringBuilder(str(kingdom, lang));
        text.append(ar ? " درجات الحرارة العظمى المتوقعة: " : " Expected highs: ").append(String.join(separator, highs)).append('.');
        if (!wet.isEmpty()) {
            text.append(ar ? " يتوقع هطول أمطار على " : " Rain is likely over ").append(String.join(separator, wet)).append('.');
        }
        if (!dusty.isEmpty()) {
            text.append(ar ? " يتوقع نشاط للرياح المثيرة للأتربة على " : " Dusty winds are likely over ").append(String.join(separator, dusty)).append('.');
        }
        return text.toString();
    }

    /** Readings of each automatic station at the last whole ten minutes, from the weather at its place. */
    private static JsonArray stations(Instant now) {
        Instant at = Instant.ofEpochSecond(now.getEpochSecond() / 600 * 600);
        JsonObject variables = data.getAsJsonObject("stationVariables");
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            double lat = num(s, "lat");
            double lng = num(s, "lng");
            JsonObject c = nearest(lat, lng);
            Wx w = wx(c, lat, lng, at);
            JsonObject station = obj("code", s.get("code"), "nameAr", s.get("ar"), "nameEn", s.get("en"),
                    "descriptionAr", str(s, "ar") + " - " + str(c, "ar"), "descriptionEn", str(s, "en") + " - " + str(c, "en"),
                    "awsId", s.get("awsId"), "cameraEnabled", false, "elevation", s.get("elevation"),
                    "elevationBarometer", num(s, "elevation") + 1.5, "latitude", lat, "longitude", lng,
                    "mapEnabled", true, "visible", true);
            JsonArray readings = new JsonArray();
            for (JsonElement v : s.getAsJsonArray("vars")) {
                String key = v.getAsString();
                JsonObject def = variables.getAsJsonObject(key);
                JsonObject variable = obj("id", def.get("id"), "code", def.get("code"), "nameCode", def.get("nameCode"),
                        "displayNameAr", def.get("ar"), "displayNameEn", def.get("en"),
                        "description", str(def, "en") + " (" + str(def, "unit") + ")", "unit", def.get("unit"),
                        "isMapDisplayed", true);
                double value;
                switch (key) {
                    case "temp": value = w.t; break;
                    case "rh": value = w.rh; break;
                    case "pres": value = w.pres; break;
                    case "wspd": value = w.wind / 1.852; break;
                    case "wdir": value = w.dir; break;
                    case "prec": value = w.precip; break;
                    default: value = dewPoint(w.t, w.rh); break;
                }
                readings.add(obj("variable", variable, "value", String.format(Locale.ROOT, "%.1f", value),
                        "type", "current", "meastime", UTC_Z.format(at)));
            }
            result.add(obj("station", station, "variables", readings, "lastUpdate", at.toEpochMilli()));
        }
        return result;
    }

    private static MockResponse prayerTimings(JsonObject request, String lang, Instant now) {
        Integer id = request.has("cityId") && !request.get("cityId").isJsonNull() ? request.get("cityId").getAsInt() : null;
        if (id == null) {
            throw new BadRequest("data.cityId is required");
        }
        JsonObject c = requestedCity(request);
        if (c == null) {
            return json(404, envelope(false, new JsonArray(), "City not found"));
        }
        JsonObject method = data.getAsJsonObject("prayer");
        LocalDate from = date(str(request, "from"), LocalDate.ofInstant(now, KSA));
        LocalDate to = date(str(request, "to"), from.plusDays(method.get("days").getAsInt() - 1));
        if (to.isBefore(from) || ChronoUnit.DAYS.between(from, to) > 60) {
            throw new BadRequest("data.from and data.to must span 1 to 61 days");
        }
        JsonArray result = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            double lat = num(c, "lat");
            double lng = num(c, "lng");
            double noon = solarNoon(lng, d);
            double decl = declination(d);
            double sunset = noon + hourAngle(-0.833, lat, decl);
            double asrAltitude = Math.toDegrees(Math.atan(1 / (num(method, "asrShadow") + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
            result.add(obj("cityId", id, "date", d.atTime(12, 0).atZone(KSA).toInstant().toEpochMilli(),
                    "fajr", clock(noon - hourAngle(-num(method, "fajrAngle"), lat, decl)),
                    "shuruq", clock(noon - hourAngle(-0.833, lat, decl)),
                    "dhuhre", clock(noon + 1),
                    "asr", clock(noon + hourAngle(asrAltitude, lat, decl)),
                    "maghrib", clock(sunset),
                    "isha", clock(sunset + method.get("ishaMinutesAfterMaghrib").getAsInt())));
        }
        return ok(result, lang);
    }

    /** Each Hajj city's temperature for every hour of today (Asia/Riyadh). */
    private static JsonArray hajjTemperatures(Instant now) {
        ZonedDateTime start = LocalDate.ofInstant(now, KSA).atStartOfDay(KSA);
        JsonArray result = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("hajjCities")) {
            JsonObject c = city(id.getAsInt());
            for (int hour = 0; hour < 24; hour++) {
                Instant at = start.plusHours(hour).toInstant();
                Wx w = wx(c, num(c, "lat"), num(c, "lng"), at);
                JsonObject o = obj("cityId", id, "date", at.toEpochMilli(), "temperature", round1(w.t));
                addCondition(o, "icon", w.cond, "URL");
                o.addProperty("backgroundUrl", "backgrounds/" + w.cond + ".png");
                result.add(o);
            }
        }
        return result;
    }

    private static MockResponse login(JsonObject body, Instant now) {
        JsonObject account = data.getAsJsonObject("account");
        String user = str(body, "emailOrPhoneNumber");
        boolean known = user != null && (user.equalsIgnoreCase(str(account, "email")) || user.equals(str(account, "phone")));
        if (!known || !str(account, "password").equals(str(body, "password"))) {
            return json(401, obj("message", "Wrong email, phone number or password"));
        }
        String expireOn = UTC_Z.format(now.plus(Duration.ofDays(1)));
        return json(200, obj("token", sha256(str(account, "email") + "|" + expireOn).substring(0, 40),
                "email", account.get("email"), "fullName", account.get("fullName"), "expireOn", expireOn,
                "permission", account.get("permission").deepCopy(), "photo", account.get("photo"),
                "userType", account.get("userType")));
    }

    // ---------------------------------------------------------------- geoserver legend

    private static MockResponse geoserver(HttpUrl url) {
        String request = queryIgnoringCase(url, "REQUEST");
        String layer = queryIgnoringCase(url, "LAYER");
        String format = queryIgnoringCase(url, "FORMAT");
        // Only JSON legends are served here. GeoServer's GetLegendGraphic also renders image
        // formats such as image/png, which this stub answers with 400.
        if (!"GetLegendGraphic".equalsIgnoreCase(request) || format == null || !format.contains("json") || layer == null) {
            throw new BadRequest("only REQUEST=GetLegendGraphic with FORMAT=application/json and a LAYER is served");
        }
        String key = layer.toLowerCase(Locale.ROOT);
        // The ramp is picked from words in the layer name, whereas GeoServer builds a legend from
        // the style of the layer itself.
        String ramp = key.contains("rain") || key.contains("radar") ? "radar"
                : key.contains("temp") || key.contains("t_2m") ? "t_2m"
                : key.contains("hum") ? "relative_humidity"
                : key.contains("wind") ? "wind_speed"
                : key.contains("uv") ? "uv"
                : key.contains("prec") ? "precip" : null;
        if (ramp == null) {
            return notFound();
        }
        JsonObject colours = data.getAsJsonObject("ramps").getAsJsonObject(ramp);
        JsonArray entries = new JsonArray();
        for (JsonElement stop : colours.getAsJsonArray("stops")) {
            String value = stop.getAsJsonArray().get(0).getAsString();
            entries.add(obj("color", stop.getAsJsonArray().get(1), "label", value, "opacity", "1.0", "quantity", value));
        }
        JsonObject raster = obj("colormap", obj("entries", entries, "type", colours.has("step") ? "intervals" : "ramp"),
                "opacity", "1.0");
        String dimension = queryIgnoringCase(url, "dim_name");
        JsonObject legend = obj("layerName", layer, "title", dimension != null ? layer + " " + dimension : layer,
                "rules", single(obj("symbolizers", single(obj("Raster", raster)))));
        return json(200, obj("Legend", single(legend)));
    }

    // ---------------------------------------------------------------- location API

    private static MockResponse meteo(String path, HttpUrl url) {
        boolean forecast = path.equals("/api/public/forecast/my-location/saudi-wrf-48-model");
        if (!forecast && !path.equals("/api/public/location/my-location")) {
            return notFound();
        }
        Double lat = parseDouble(url.queryParameter("latitude"));
        Double lng = parseDouble(url.queryParameter("longitude"));
        if (lat == null || lng == null) {
            throw new BadRequest("latitude and longitude are required");
        }
        JsonObject c = nearest(lat, lng);
        JsonObject o = new JsonObject();
        if (forecast) {
            Instant now = Instant.now();
            JsonArray daily = new JsonArray();
            LocalDate today = LocalDate.ofInstant(now, KSA);
            for (int i = 0; i < 7; i++) {
                LocalDate d = today.plusDays(i);
                Day day = day(c, d);
                Wx noon = wx(c, lat, lng, d.atTime(12, 0).atZone(KSA).toInstant());
                daily.add(obj("high", round1(day.max), "local_valid_time", d.toString(), "low", round1(day.min),
                        "phenomenon", day.cond, "precipitation", day.wet ? Math.min(100, 60 + Math.round(day.rain)) : 5,
                        "visibility", Math.round(noon.vis * 1000)));
            }
            JsonArray hourly = new JsonArray();
            Instant hour = now.truncatedTo(ChronoUnit.HOURS);
            for (int i = 0; i < 48; i++) {
                Instant at = hour.plus(Duration.ofHours(i));
                Wx w = wx(c, lat, lng, at);
                hourly.add(obj("cloud_cover", Math.round(w.cloud),
                        "dust_visibility", day(c, LocalDate.ofInstant(at, KSA)).dust ? Math.round(w.vis * 1000) : 10000,
                        "fog_visibility", w.rh > 95 ? 800 : 10000, "local_valid_time", LOCAL_T.format(at),
                        "phenomenon", w.cond, "precipitation", Math.round(w.prob), "relative_humidity", round1(w.rh),
                        "temperature", round1(w.t), "wind_direction", round1(w.dir), "wind_speed", round1(w.wind)));
            }
            o.add("daily", daily);
            o.add("hourly", hourly);
        }
        o.addProperty("name_ar", str(c, "ar"));
        o.addProperty("name_en", str(c, "en"));
        o.addProperty("type", distanceKm(lat, lng, num(c, "lat"), num(c, "lng")) <= 25 ? "city" : "nearest_city");
        return json(200, o);
    }

    // ---------------------------------------------------------------- Meteomatics

    /** /{time}/{parameters}/{locations}/json: one series per parameter and location. */
    private static MockResponse timeSeries(List<String> segments) {
        if (segments.size() < 3) {
            throw new BadRequest("expected /<time>/<parameters>/<locations>/json");
        }
        // Only json is served here, while the Meteomatics API also answers formats such as csv and
        // xml, which get 400 in this stub.
        if (segments.size() > 3 && !"json".equals(segments.get(3))) {
            throw new BadRequest("only the json format is served");
        }
        List<Instant> times = times(segments.get(0));
        String[] parameters = segments.get(1).split(",");
        List<double[]> locations = new ArrayList<>();
        for (String location : segments.get(2).split("\\+")) {
            String[] latLng = location.split(",");
            Double lat = latLng.length == 2 ? parseDouble(latLng[0]) : null;
            Double lng = latLng.length == 2 ? parseDouble(latLng[1]) : null;
            if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                throw new BadRequest("bad location " + location);
            }
            locations.add(new double[]{lat, lng});
        }
        if ((long) times.size() * parameters.length * locations.size() > MAX_VALUES) {
            throw new BadRequest("too many values asked for");
        }
        JsonArray series = new JsonArray();
        for (String parameter : parameters) {
            JsonArray coordinates = new JsonArray();
            for (double[] location : locations) {
                JsonArray dates = new JsonArray();
                for (Instant t : times) {
                    double value = parameter(parameter, location[0], location[1], t);
                    // whole values (symbols, unix times) are written as integers
                    dates.add(obj("date", UTC_Z.format(t), "value", value == Math.rint(value) ? (Number) (long) value : value));
                }
                coordinates.add(obj("lat", location[0], "lon", location[1], "dates", dates));
            }
            series.add(obj("parameter", parameter, "coordinates", coordinates));
        }
        // user is always "standin" here, where Meteomatics names the account that made the
        // request.
        return json(200, obj("version", "3.0", "user", "standin", "dateGenerated", UTC_Z.format(Instant.now()),
                "status", "OK", "data", series));
    }

    /** Parses now/today/date[Thh:mm:ss][Z|offset] followed by Pperiod or --end, and :Pstep. */
    private static List<Instant> times(String spec) {
        Matcher m = TIME.matcher(spec);
        if (!m.matches()) {
            throw new BadRequest("bad time " + spec);
        }
        ZoneOffset zone = m.group(6) != null ? ZoneOffset.of(m.group(6).length() == 5 ? m.group(6).substring(0, 3) + ":" + m.group(6).substring(3) : m.group(6)) : ZoneOffset.UTC;
        Instant start;
        String day = m.group(1);
        if (day.equals("now")) {
            start = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        } else {
            LocalDate today = LocalDate.now(zone);
            LocalDate date = day.equals("today") ? today : day.equals("tomorrow") ? today.plusDays(1)
                    : day.equals("yesterday") ? today.minusDays(1) : LocalDate.parse(day);
            LocalTime time = m.group(2) == null ? LocalTime.MIDNIGHT : LocalTime.of(Integer.parseInt(m.group(2)),
                    m.group(3) == null ? 0 : Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)));
            start = date.atTime(time).atOffset(zone).toInstant();
        }
        String rest = m.group(7);
        List<Instant> result = new ArrayList<>();
        if (rest.isEmpty()) {
            result.add(start);
            return result;
        }
        int stepAt = rest.lastIndexOf(":P");
        String range = stepAt >= 0 ? rest.substring(0, stepAt) : rest;
        Duration step;
        Instant end;
        try {
            step = stepAt >= 0 ? Duration.parse(rest.substring(stepAt + 1)) : Duration.ofHours(1);
            end = range.startsWith("--") ? times(range.substring(2)).get(0) : start.plus(Duration.parse(range));
        } catch (RuntimeException e) {
            throw new BadRequest("bad time " + spec);
        }
        if (step.isZero() || step.isNegative()) {
            throw new BadRequest("bad step in " + spec);
        }
        for (Instant t = start; !t.isAfter(end); t = t.plus(step)) {
            if (result.size() == MAX_VALUES) {
                throw new BadRequest("too many times asked for");
            }
            result.add(t);
        }
        return result;
    }

    /** The value of one Meteomatics parameter ("name:unit") at a place and time. */
    private static double parameter(String parameter, double lat, double lng, Instant t) {
        String[] nameUnit = parameter.split(":");
        if (nameUnit.length != 2) {
            throw new BadRequest("bad parameter " + parameter);
        }
        String base = nameUnit[0];
        String unit = nameUnit[1];
        int window = 0;
        Matcher m = WINDOW.matcher(base);
        if (m.matches()) {
            base = m.group(1);
            window = Integer.parseInt(m.group(2));
        }
        JsonObject c = nearest(lat, lng);
        switch (base) {
            case "t_2m":
            case "t_mean_2m":
                return temperature(unit, wx(c, lat, lng, t).t);
            case "t_max_2m":
                return temperature(unit, aggregate(c, lat, lng, t, window, w -> w.t, true));
            case "t_min_2m":
                return temperature(unit, -aggregate(c, lat, lng, t, window, w -> -w.t, true));
            case "precip":
                return round1(aggregate(c, lat, lng, t, window, w -> w.precip, false));
            case "prob_precip":
                return Math.round(wx(c, lat, lng, t).prob);
            case "relative_humidity_2m":
            case "relative_humidity_mean_2m":
                return round1(wx(c, lat, lng, t).rh);
            case "wind_speed_10m":
            case "wind_speed_mean_10m":
                return speed(unit, wx(c, lat, lng, t).wind);
            case "wind_gusts_10m":
                return speed(unit, aggregate(c, lat, lng, t, window, w -> w.gust, true));
            case "wind_dir_10m":
            case "wind_dir_mean_10m":
                return round1(wx(c, lat, lng, t).dir);
            case "dew_point_2m": {
                Wx w = wx(c, lat, lng, t);
                return temperature(unit, dewPoint(w.t, w.rh));
            }
            case "windchill":
            case "windchill_mean": {
                Wx w = wx(c, lat, lng, t);
                double chill = w.t <= 10 && w.wind > 4.8
                        ? 13.12 + 0.6215 * w.t - 11.37 * Math.pow(w.wind, 0.16) + 0.3965 * w.t * Math.pow(w.wind, 0.16) : w.t;
                return temperature(unit, chill);
            }
            case "msl_pressure":
                return "Pa".equals(unit) ? Math.round(wx(c, lat, lng, t).pres * 100) : round1(wx(c, lat, lng, t).pres);
            case "visibility":
                return "m".equals(unit) ? Math.round(wx(c, lat, lng, t).vis * 1000) : round1(wx(c, lat, lng, t).vis);
            case "uv":
            case "uv_max":
                return round1(aggregate(c, lat, lng, t, window, w -> w.uv, true));
            case "total_cloud_cover":
                return Math.round(wx(c, lat, lng, t).cloud);
            case "sunrise":
            case "sunset": {
                LocalDate d = LocalDate.ofInstant(t, KSA);
                double minutes = solarNoon(lng, d) + (base.equals("sunrise") ? -1 : 1) * hourAngle(-0.833, lat, declination(d));
                // The unit is not read here, so sunrise and sunset always come back as Unix
                // seconds, even for sunrise:sql, which Meteomatics answers with a date-time.
                return d.atStartOfDay(KSA).toEpochSecond() + Math.round(minutes * 60);
            }
            case "weather_symbol": {
                if (window <= 1) {
                    Wx w = wx(c, lat, lng, t);
                    return condition(w.cond).get("symbol").getAsInt() + (w.night ? 100 : 0);
                }
                Day day = day(c, LocalDate.ofInstant(t.minus(Duration.ofHours(window / 2)), KSA));
                return condition(day.cond).get("symbol").getAsInt();
            }
            default:
                // Only the parameters named in this switch are known here, so any other name gets
                // 400, although the Meteomatics API serves many more.
                throw new BadRequest("unknown parameter " + parameter);
        }
    }

    /** Max (or sum) over the hours of the window ending at t; a window of 0 or 1 hour is the value at t. */
    private static double aggregate(JsonObject c, double lat, double lng, Instant t, int window, ToDoubleFunction<Wx> value, boolean max) {
        double result = max ? -Double.MAX_VALUE : 0;
        for (int k = 0; k < Math.max(window, 1); k++) {
            double v = value.applyAsDouble(wx(c, lat, lng, t.minus(Duration.ofHours(k))));
            result = max ? Math.max(result, v) : result + v;
        }
        return result;
    }

    private static double temperature(String unit, double celsius) {
        switch (unit) {
            case "C": return round1(celsius);
            case "F": return round1(celsius * 9 / 5 + 32);
            case "K": return round1(celsius + 273.15);
            default: throw new BadRequest("unknown temperature unit " + unit);
        }
    }

    private static double speed(String unit, double kmh) {
        switch (unit) {
            case "kmh": return round1(kmh);
            case "ms": return round1(kmh / 3.6);
            case "kn": return round1(kmh / 1.852);
            default: throw new BadRequest("unknown speed unit " + unit);
        }
    }

    /** /tiles/{model}/{parameter}/EPSG:3857/{z}/{x}/{y}/{time}/{size}.png: the parameter coloured over the tile. */
    private static MockResponse tile(List<String> segments) {
        if (segments.size() != 9 || !"EPSG:3857".equals(segments.get(3)) || !segments.get(8).endsWith(".png")) {
            return notFound();
        }
        String parameter = segments.get(2);
        String ramp = parameter.startsWith("t_") ? "t_2m" : parameter.startsWith("precip") ? "precip"
                : parameter.startsWith("relative_humidity") ? "relative_humidity" : parameter.startsWith("uv") ? "uv"
                : parameter.startsWith("wind_speed") ? "wind_speed" : null;
        Integer z = parseInt(segments.get(4));
        Integer x = parseInt(segments.get(5));
        Integer y = parseInt(segments.get(6));
        if (ramp == null || z == null || x == null || y == null || z < 0 || z > 22) {
            throw new BadRequest("bad tile " + String.join("/", segments));
        }
        Instant t = times(segments.get(7)).get(0);
        JsonObject colours = data.getAsJsonObject("ramps").getAsJsonObject(ramp);
        double n = Math.pow(2, z);
        int size = 16;
        return png(png(size, size, (px, py) -> {
            double lng = (x + (px + 0.5) / size) / n * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (y + (py + 0.5) / size) / n))));
            return rampColor(colours, parameter(parameter, lat, lng, t));
        }));
    }

    // ---------------------------------------------------------------- radar

    private static MockResponse radar(String path) {
        JsonObject radar = data.getAsJsonObject("radar");
        if (path.equals("/metadata/stations/_view/id-lookup")) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : radar.getAsJsonArray("sites")) {
                JsonObject s = e.getAsJsonObject();
                String id = str(s, "id");
                JsonArray coordinates = new JsonArray();
                coordinates.add(num(s, "lng"));
                coordinates.add(num(s, "lat"));
                rows.add(obj("id", id, "key", id, "value", obj("_id", id, "_rev", "1-" + sha256(id).substring(0, 32),
                        "en", s.get("en"), "ar", s.get("ar"), "coordinates", coordinates)));
            }
            return json(200, couchView(rows));
        }
        String type = str(radar, "type");
        if (path.equals("/metadata/maps/_view/radar-public")) {
            long step = radar.get("stepMinutes").getAsLong() * 60;
            long latest = (Instant.now().getEpochSecond() - radar.get("delayMinutes").getAsLong() * 60) / step * step;
            int frames = radar.get("frames").getAsInt();
            String mosaic = str(radar.getAsJsonArray("sites").get(0).getAsJsonObject(), "id");
            JsonArray rows = new JsonArray();
            for (int i = frames - 1; i >= 0; i--) {
                Instant start = Instant.ofEpochSecond(latest - i * step);
                String startText = OFFSET.format(start);
                JsonArray key = new JsonArray();
                key.add(type);
                key.add(mosaic);
                key.add(startText);
                rows.add(obj("id", type + "-ksa-" + STAMP.format(start), "key", key,
                        "value", obj("start", startText, "end", OFFSET.format(start.plusSeconds(step)),
                                "url_path", "/radar/" + type + "/ksa/" + STAMP.format(start) + ".png",
                                "corners", radar.get("corners").deepCopy())));
            }
            return json(200, couchView(rows));
        }
        String prefix = "/radar/" + type + "/ksa/";
        if (path.startsWith(prefix) && path.endsWith(".png")) {
            Instant t;
            try {
                t = Instant.from(STAMP.parse(path.substring(prefix.length(), path.length() - 4)));
            } catch (RuntimeException e) {
                return notFound();
            }
            JsonArray corners = radar.getAsJsonArray("corners");
            double west = corners.get(0).getAsJsonArray().get(0).getAsDouble();
            double north = corners.get(0).getAsJsonArray().get(1).getAsDouble();
            double east = corners.get(2).getAsJsonArray().get(0).getAsDouble();
            double south = corners.get(2).getAsJsonArray().get(1).getAsDouble();
            int width = radar.get("width").getAsInt();
            int height = radar.get("height").getAsInt();
            JsonObject colours = data.getAsJsonObject("ramps").getAsJsonObject("radar");
            return png(png(width, height, (px, py) -> {
                double lng = west + (east - west) * (px + 0.5) / width;
                double lat = north + (south - north) * (py + 0.5) / height;
                double rate = wx(nearest(lat, lng), lat, lng, t).precip;
                // Marshall-Palmer: Z = 200 R^1.6
                return rate <= 0 ? 0 : rampColor(colours, 10 * Math.log10(200 * Math.pow(rate, 1.6)));
            }));
        }
        return notFound();
    }

    private static JsonObject couchView(JsonArray rows) {
        // Query parameters such as key, limit, skip or descending are not read here, unlike a
        // CouchDB view, which honours them. Every row is always returned and offset is always 0.
        return obj("total_rows", rows.size(), "offset", 0, "rows", rows);
    }

    // ---------------------------------------------------------------- icons and map style

    /** icons/weather|alerts/{light|dark}/{day|night}/{id}.png, backgrounds/{id}.png, icons/user.png. */
    private static MockResponse icon(String path) {
        Matcher m = ICON.matcher(path);
        if (!m.matches()) {
            return notFound();
        }
        int colour;
        if (m.group(7) != null) {
            colour = 0xff8a8f98;
        } else if (m.group(5) != null) {
            JsonObject condition = condition(Integer.parseInt(m.group(6)));
            if (condition == null) {
                return notFound();
            }
            colour = blend(parseColour(str(condition, "color")), 0xffffffff, 0.55);
        } else {
            int id = Integer.parseInt(m.group(4));
            JsonObject known = null;
            if (m.group(1).equals("weather")) {
                known = condition(id);
            } else {
                for (JsonElement e : data.getAsJsonArray("alertStatuses")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) {
                        known = e.getAsJsonObject();
                    }
                }
            }
            if (known == null) {
                return notFound();
            }
            colour = parseColour(str(known, "color"));
            if (m.group(2).equals("dark")) {
                colour = blend(colour, 0xffffffff, 0.3);
            }
            if (m.group(3).equals("night")) {
                colour = blend(colour, 0xff1a2340, 0.35);
            }
        }
        int size = m.group(5) != null ? 32 : 24;
        boolean round = m.group(5) == null;
        int fill = colour;
        return png(png(size, size, (x, y) -> {
            double dx = x + 0.5 - size / 2.0;
            double dy = y + 0.5 - size / 2.0;
            return !round || dx * dx + dy * dy <= size * size / 4.4 ? fill : 0;
        }));
    }

    private static MockResponse mapStyle(List<String> segments) {
        if (segments.size() != 3 || !"maps".equals(segments.get(0)) || !"style.json".equals(segments.get(2))) {
            return notFound();
        }
        // MapTiler styles carry sources and many layers, but this one has no sources and a single
        // background layer, so the map shows no features. The key query parameter that MapTiler
        // requires is not checked, and the background is dark only when the style name contains
        // "dark".
        JsonObject background = obj("id", "background", "type", "background",
                "paint", obj("background-color", segments.get(1).contains("dark") ? "#1f2329" : "#efe9dc"));
        return json(200, obj("version", 8, "name", segments.get(1), "sources", new JsonObject(), "layers", single(background)));
    }

    // ---------------------------------------------------------------- the weather model

    /** One day's weather of a city: shared by the cities of a governorate, varying with the season. */
    private static final class Day {
        double max;
        double min;
        double rain;
        double season;
        double turn;
        double haze;
        boolean wet;
        boolean heavy;
        boolean dust;
        boolean cloudy;
        int cond;
    }

    /** The weather at one place and time. */
    private static final class Wx {
        double t;
        double rh;
        double wind;
        double gust;
        double dir;
        double pres;
        double vis;
        double uv;
        double cloud;
        double precip;
        double prob;
        boolean night;
        int cond;
    }

    private static Day day(JsonObject c, LocalDate date) {
        long gov = c.get("govId").getAsLong();
        long epochDay = date.toEpochDay();
        Day d = new Day();
        d.season = Math.cos(2 * Math.PI * (date.getDayOfYear() - 200) / 365.0);
        double winter = num(c, "season") * (1 - d.season) / 2;
        d.wet = rnd(gov, epochDay, 3) < num(c, "rain");
        d.heavy = d.wet && rnd(gov, epochDay, 4) < 0.35;
        d.dust = !d.wet && rnd(gov, epochDay, 5) < num(c, "dust");
        d.cloudy = !d.wet && !d.dust && rnd(gov, epochDay, 6) < 0.3;
        d.max = num(c, "tmax") - winter + 3 * (rnd(gov, epochDay, 1) - 0.5) - (d.wet ? 3 : 0);
        d.min = num(c, "tmin") - winter + 3 * (rnd(gov, epochDay, 2) - 0.5);
        d.rain = d.wet ? (d.heavy ? 10 + 20 * rnd(gov, epochDay, 7) : 1 + 5 * rnd(gov, epochDay, 7)) : 0;
        d.turn = rnd(gov, epochDay, 8);
        d.haze = rnd(gov, epochDay, 9);
        d.cond = d.heavy ? 51 : d.wet ? 28 : d.dust ? 68 : d.cloudy ? 2 : 3;
        return d;
    }

    private static Wx wx(JsonObject c, double lat, double lng, Instant at) {
        ZonedDateTime local = at.atZone(KSA);
        LocalDate date = local.toLocalDate();
        double h = local.getHour() + local.getMinute() / 60.0;
        Day d = day(c, date);
        long id = c.get("id").getAsLong();
        long epochHour = Math.floorDiv(at.getEpochSecond(), 3600);
        Wx w = new Wx();
        w.t = d.min + (d.max - d.min) * (0.5 + 0.5 * Math.cos(2 * Math.PI * (h - 15) / 24)) + 0.6 * (rnd(id, epochHour, 1) - 0.5);
        int hour = local.getHour();
        w.precip = d.wet && hour >= 13 && hour <= 18 ? round1(d.rain * RAIN_SHAPE[hour - 13] / 12) : 0;
        w.rh = clamp(num(c, "rh") + 15 * Math.cos(2 * Math.PI * (h - 5) / 24) + (d.wet ? 20 : 0) + (w.precip > 0 ? 10 : 0) - (d.dust ? 5 : 0), 3, 100);
        w.wind = Math.max(0, num(c, "wind") * (0.7 + 0.6 * Math.max(0, Math.sin(Math.PI * (h - 9) / 12)))
                + (d.dust ? 15 : 0) + (w.precip > 0 && d.heavy ? 20 : 0) + 4 * (rnd(id, epochHour, 2) - 0.5));
        w.gust = w.wind * 1.45 + 3;
        w.dir = ((num(c, "wdir") + 60 * (d.turn - 0.5) + 15 * Math.sin(2 * Math.PI * h / 24)) % 360 + 360) % 360;
        w.pres = num(c, "pres") + 5 * (1 - d.season) / 2 + 1.2 * Math.cos(4 * Math.PI * (h - 10) / 24) - (d.wet ? 3 : 0);
        w.vis = d.dust ? 1.5 + 3 * d.haze : w.precip > 0 ? 5 : w.rh > 92 ? 2 : 15 + 10 * d.haze;
        w.cloud = d.wet ? 75 + 20 * d.haze : d.cloudy ? 40 + 20 * d.haze : d.dust ? 25 : 5 * d.haze;
        w.prob = d.wet ? (w.precip > 0 ? 80 : 40) + 15 * rnd(id, epochHour, 3) : 3 * rnd(id, epochHour, 3);
        w.cond = w.precip > 0 ? (d.heavy ? 51 : 28) : d.wet ? 24 : d.cond;
        double noon = solarNoon(lng, date);
        double halfDay = hourAngle(-0.833, lat, declination(date));
        double minutes = (at.getEpochSecond() - date.atStartOfDay(KSA).toEpochSecond()) / 60.0;
        w.night = minutes < noon - halfDay || minutes >= noon + halfDay;
        w.uv = w.night ? 0 : num(c, "uv") * Math.sin(Math.PI * (minutes - noon + halfDay) / (2 * halfDay))
                * (0.65 + 0.35 * (1 + d.season) / 2) * (d.wet ? 0.5 : d.cloudy ? 0.8 : 1);
        return w;
    }

    private static double dewPoint(double t, double rh) {
        double alpha = 17.27 * t / (237.7 + t) + Math.log(rh / 100);
        return 237.7 * alpha / (17.27 - alpha);
    }

    /** Solar noon of a date at a longitude, in minutes after local (UTC+3) midnight. */
    private static double solarNoon(double lng, LocalDate date) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        return 720 - 4 * lng - equationOfTime + 180;
    }

    /** Solar declination of a date, in degrees. */
    private static double declination(LocalDate date) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        return Math.toDegrees(0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g));
    }

    /** Minutes from solar noon until the sun stands at the given altitude (degrees). */
    private static double hourAngle(double altitude, double lat, double decl) {
        double phi = Math.toRadians(lat);
        double delta = Math.toRadians(decl);
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(phi) * Math.sin(delta)) / (Math.cos(phi) * Math.cos(delta));
        return 4 * Math.toDegrees(Math.acos(clamp(cos, -1, 1)));
    }

    private static String clock(double minutesAfterMidnight) {
        long minutes = Math.round(minutesAfterMidnight);
        return String.format(Locale.ROOT, "%02d:%02d", Math.floorMod(minutes / 60, 24), Math.floorMod(minutes, 60));
    }

    /** The city of the data file nearest to a place: its climate stands for the place's. */
    private static JsonObject nearest(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            double distance = distanceKm(lat, lng, num(c, "lat"), num(c, "lng"));
            if (distance < bestDistance) {
                best = c;
                bestDistance = distance;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** A number in [0, 1) fixed by its three keys (SplitMix64). */
    private static double rnd(long a, long b, int k) {
        long z = a * 0x9E3779B97F4A7C15L + b * 0xBF58476D1CE4E5B9L + k * 0x94D049BB133111EBL;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z ^= z >>> 31;
        return (z >>> 11) * 0x1.0p-53;
    }

    // ---------------------------------------------------------------- colours and PNG

    private interface Pixels {
        int argb(int x, int y);
    }

    /** The colour of a value on a ramp of the data file: 0 (transparent) under its clearBelow. */
    private static int rampColor(JsonObject ramp, double value) {
        if (ramp.has("clearBelow") && value < ramp.get("clearBelow").getAsDouble()) {
            return 0;
        }
        JsonArray stops = ramp.getAsJsonArray("stops");
        int i = 0;
        while (i + 1 < stops.size() && stops.get(i + 1).getAsJsonArray().get(0).getAsDouble() <= value) {
            i++;
        }
        int from = parseColour(stops.get(i).getAsJsonArray().get(1).getAsString());
        if (ramp.has("step") || i + 1 == stops.size()) {
            return from;
        }
        double low = stops.get(i).getAsJsonArray().get(0).getAsDouble();
        double high = stops.get(i + 1).getAsJsonArray().get(0).getAsDouble();
        int to = parseColour(stops.get(i + 1).getAsJsonArray().get(1).getAsString());
        return blend(from, to, clamp((value - low) / (high - low), 0, 1));
    }

    private static int parseColour(String hex) {
        return 0xff000000 | Integer.parseInt(hex.substring(1, 7), 16);
    }

    private static int blend(int from, int to, double share) {
        int result = 0xff000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int a = from >> shift & 0xff;
            int b = to >> shift & 0xff;
            result |= (int) Math.round(a + (b - a) * share) << shift;
        }
        return result;
    }

    private static byte[] png(int width, int height, Pixels pixels) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    deflater.write(0);
                    for (int x = 0; x < width; x++) {
                        int argb = pixels.argb(x, y);
                        deflater.write(new byte[]{(byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >>> 24)});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 6);
            chunk(out, "IHDR", header.array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(content);
        out.write(ByteBuffer.allocate(4).putInt(content.length).array());
        out.write(name);
        out.write(content);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- small helpers

    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    private static MockResponse png(byte[] image) {
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(image));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/plain").setBody("Not found");
    }

    /** A JSON object of key, value pairs; null values are left out when written. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static Double dbl(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : null;
    }

    private static Double parseDouble(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer parseInt(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A date given as yyyy-MM-dd (optionally followed by a time) or as epoch milliseconds. */
    private static LocalDate date(String text, LocalDate fallback) {
        if (text == null || text.isBlank()) {
            return fallback;
        }
        try {
            return text.matches("\\d{9,}") ? LocalDate.ofInstant(Instant.ofEpochMilli(Long.parseLong(text)), KSA)
                    : LocalDate.parse(text.substring(0, Math.min(10, text.length())));
        } catch (RuntimeException e) {
            throw new BadRequest("bad date " + text);
        }
    }

    private static String queryIgnoringCase(HttpUrl url, String name) {
        for (String key : url.queryParameterNames()) {
            if (key.equalsIgnoreCase(name)) {
                return url.queryParameter(key);
            }
        }
        return null;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static double clamp(double value, double low, double high) {
        return Math.max(low, Math.min(high, value));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
