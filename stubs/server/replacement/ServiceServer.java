package replacement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Replacement for the app's web service (service.asmx), for tests and tries on this machine: an
 * HTTP server on 127.0.0.1 that keeps its data in memory, seeded from seed.json beside it, and
 * does each method's work on that data. Form fields come from the query, the body or a multipart
 * body. Verification codes are printed, as the SMS would bring them.
 */
public class ServiceServer {

	private static final String SEED = "stubs/server/seed.json";

	private final HttpServer http;
	private JsonObject data;
	/** Verification codes by country code and mobile number. */
	public final Map<String, String> codes = new ConcurrentHashMap<>();
	/** Uploaded files by name. */
	public final Map<String, byte[]> files = new ConcurrentHashMap<>();
	/** One "member id:event id" entry for each push sent. */
	public final List<String> pushes = new ArrayList<>();
	/** The last call's method and PNRTKN. */
	public volatile String lastMethod, lastToken;

	private ServiceServer(int port) throws IOException {
		reset();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/service.asmx/", this::handle);
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
	}

	public static ServiceServer start(int port) throws IOException {
		return new ServiceServer(port);
	}

	public static void main(String[] args) throws IOException {
		ServiceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Serving " + server.url());
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** Puts the seed data back and forgets codes, files and pushes. */
	public synchronized void reset() throws IOException {
		data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(SEED)),
				StandardCharsets.UTF_8), JsonObject.class);
		codes.clear();
		files.clear();
		pushes.clear();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestURI().getPath().substring("/service.asmx/".length());
		int status = 200;
		String body;
		try {
			Map<String, Object> form = form(exchange);
			lastMethod = method;
			lastToken = (String) form.get("PNRTKN");
			synchronized (this) {
				JsonObject answer = answer(method, form);
				if (answer == null) {
					status = 404;
					body = "No method " + method;
				} else {
					body = answer.toString();
				}
			}
		} catch (RuntimeException ex) {
			status = 500;
			body = String.valueOf(ex.getMessage());
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type",
				status == 200 ? "application/json; charset=utf-8" : "text/plain");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private JsonObject answer(String method, Map<String, Object> f) {
		switch (method) {
		case "GetCountryList":
			return wrap("Parent", list("countries"));
		case "GetVillageList":
			return wrap("Village_List", list("villages"));
		case "GetCategoryList":
			return wrap("Category_List", list("categories"));
		case "Login":
			return login(text(f, "CountryCode"), text(f, "MobileNo"));
		case "ValidateNo": {
			JsonObject member = memberByMobile(text(f, "CountryCode"), text(f, "MobileNo"));
			boolean right = text(f, "Code").equals(codes.get(text(f, "CountryCode") + text(f, "MobileNo")));
			return wrap("Parent", right ? members(member) : new JsonArray());
		}
		case "GetMyProfile":
			return wrap("My_Profile", members(find("members", "user_master_id", text(f, "UserMasterId"))));
		case "SaveProfile":
			return saveProfile(f);
		case "GetAdvertisements":
			return advertisements();
		case "GetLocationList":
			return locations(member(f, "MemberId"));
		case "SaveLocations": {
			JsonObject member = member(f, "MemberId");
			member.addProperty("locations", text(f, "LocationIds"));
			return locations(member);
		}
		case "LoadLocPostOnScroll":
			return posts(text(f, "Post"), member(f, "MemberId"), f);
		case "GetEventMasterDetails":
			return wrap("GetEventMasterDetails", eventDetails(find("posts", "event_master_id",
					text(f, "EventMasterId"))));
		case "CreateMstEvt":
			return createEvent(f);
		case "UploadFile":
			return upload(f);
		case "SendNotification":
			return sendNotification(f);
		case "LoadUserListOnScroll": {
			JsonArray all = new JsonArray();
			for (JsonElement m : list("members")) {
				all.add(members(m.getAsJsonObject()).get(0));
			}
			return wrap("Load_User_List_On_Scroll", page(all, f));
		}
		case "LoadUserDetails":
			return wrap("LoadUserDetails", members(member(f, "UserMasterId")));
		case "ApproveUser": {
			JsonObject member = member(f, "UserMasterId");
			member.addProperty("Status", text(f, "Status"));
			return wrap("LoadUserDetails", members(member));
		}
		default:
			return null;
		}
	}

	private JsonObject login(String countryCode, String mobile) {
		if (countryCode.isEmpty() || mobile.isEmpty()) {
			throw new IllegalArgumentException("CountryCode and MobileNo are needed");
		}
		JsonObject member = memberByMobile(countryCode, mobile);
		if (member == null) {
			member = new JsonObject();
			member.addProperty("user_master_id", nextId("members", "user_master_id"));
			member.addProperty("country_code", countryCode);
			member.addProperty("mobile_no", mobile);
			member.addProperty("IsAdmin", "3");
			member.addProperty("Status", "P");
			member.addProperty("locations", "");
			list("members").add(member);
		}
		String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
		codes.put(countryCode + mobile, code);
		System.out.println("Verification code for +" + countryCode + " " + mobile + ": " + code);
		JsonObject user = new JsonObject();
		user.add("mobile_no", member.get("mobile_no"));
		user.add("IsAdmin", member.get("IsAdmin"));
		return user;
	}

	private JsonObject saveProfile(Map<String, Object> f) {
		JsonObject member = text(f, "UserMasterId").matches("0?")
				? memberByMobile(text(f, "CountryCode"), text(f, "MobileNo"))
				: find("members", "user_master_id", text(f, "UserMasterId"));
		if (member == null) {
			throw new IllegalArgumentException("No such member");
		}
		String[][] fields = { { "FirstName", "first_name" }, { "LastName", "last_name" },
				{ "EmailId", "email_id" }, { "DateOfBirth", "date_of_birth" }, { "Gender", "gender" },
				{ "BloodGroup", "blood_group" }, { "VillageId", "village_master_id" } };
		for (String[] field : fields) {
			member.addProperty(field[1], text(f, field[0]));
		}
		return wrap("My_Profile", members(member));
	}

	private JsonObject advertisements() {
		JsonArray splash = new JsonArray();
		JsonArray banners = new JsonArray();
		String today = LocalDate.now().toString();
		for (JsonElement e : list("adverts")) {
			JsonObject ad = e.getAsJsonObject();
			if (ad.get("adv_from_date").getAsString().compareTo(today) <= 0
					&& ad.get("adv_to_date").getAsString().compareTo(today) >= 0) {
				(ad.get("adv_type").getAsString().equals("S") ? splash : banners).add(ad);
			}
		}
		JsonObject answer = wrap("Splash_Advertisement_Dtls", splash);
		answer.add("Advertisement_Dtls", banners);
		return answer;
	}

	private JsonObject locations(JsonObject member) {
		List<String> own = Arrays.asList(member.get("locations").getAsString().split(","));
		JsonArray answer = new JsonArray();
		for (JsonElement e : list("locations")) {
			JsonObject location = e.getAsJsonObject().deepCopy();
			location.addProperty("checked", own.contains(location.get("location_master_id").getAsString()));
			answer.add(location);
		}
		return wrap("Location_List", answer);
	}

	private JsonObject posts(String post, JsonObject member, Map<String, Object> f) {
		List<String> own = Arrays.asList(member.get("locations").getAsString().split(","));
		JsonArray found = new JsonArray();
		for (int i = list("posts").size() - 1; i >= 0; i--) {
			JsonObject p = list("posts").get(i).getAsJsonObject();
			boolean wanted = post.equals("PE") ? p.get("status").getAsString().equals("P")
					: p.get("status").getAsString().equals("A") && p.get("Post").getAsString().equals(post);
			if (wanted && own.contains(p.get("location_master_id").getAsString())) {
				JsonObject detail = eventDetails(p).get(0).getAsJsonObject();
				JsonObject event = new JsonObject();
				for (String key : new String[] { "event_master_id", "event_title", "event_description",
						"location_name", "CreatedBy", "post_name" }) {
					event.add(key, detail.get(key));
				}
				event.add("event_start_date", p.get("event_start_date"));
				event.add("event_status", p.get("status"));
				event.addProperty("profile_image_name", "../ProfilePic/" + detail.get("profile_image_name").getAsString());
				found.add(event);
			}
		}
		return wrap("Load_Data_On_Scroll", page(found, f));
	}

	private JsonArray eventDetails(JsonObject post) {
		JsonArray answer = new JsonArray();
		if (post == null) {
			return answer;
		}
		JsonObject author = find("members", "user_master_id", post.get("user_master_id").getAsString());
		JsonObject detail = post.deepCopy();
		detail.add("created_dt_API", post.get("created_dt"));
		detail.add("event_start_date_API", post.get("event_start_date"));
		detail.addProperty("CreatedBy", fullName(author));
		detail.addProperty("profile_image_name", author.has("profile_image_name_API")
				? author.get("profile_image_name_API").getAsString() : "");
		detail.add("location_name", name("locations", "location_master_id", post.get("location_master_id"), "location_name"));
		detail.add("post_name", post.get("Post"));
		detail.add("post_master_id", post.get("Post"));
		detail.add("CategoryName", name("categories", "category_master_id", post.get("category_master_id"), "category_name"));
		answer.add(detail);
		return answer;
	}

	private JsonObject createEvent(Map<String, Object> f) {
		JsonObject author = member(f, "MemberId");
		String location = author.get("locations").getAsString().split(",")[0];
		if (text(f, "Title").isEmpty() || location.isEmpty()) {
			throw new IllegalArgumentException("A post needs a title and its author a location");
		}
		JsonObject post = new JsonObject();
		int id = nextId("posts", "event_master_id");
		post.addProperty("event_master_id", id);
		post.addProperty("Post", text(f, "Post"));
		post.addProperty("event_title", text(f, "Title"));
		post.addProperty("event_description", text(f, "Description"));
		post.addProperty("event_start_date", text(f, "StartDate"));
		post.addProperty("location_master_id", Integer.parseInt(location));
		post.add("user_master_id", author.get("user_master_id"));
		post.addProperty("status", author.get("IsAdmin").getAsString().equals("3") ? "P" : "A");
		post.addProperty("category_master_id", text(f, "CategoryId"));
		post.addProperty("created_dt", LocalDate.now().toString());
		post.addProperty("Images", "");
		list("posts").add(post);
		JsonObject created = new JsonObject();
		created.addProperty("event_master_id", String.valueOf(id));
		JsonArray array = new JsonArray();
		array.add(created);
		return wrap("Create_Mst_Evt", array);
	}

	private JsonObject upload(Map<String, Object> f) {
		Object file = f.get("uploaded_file");
		if (!(file instanceof byte[])) {
			throw new IllegalArgumentException("uploaded_file is needed");
		}
		String name = text(f, "uploaded_file.filename");
		files.put(name, (byte[]) file);
		if (!text(f, "EventMasterId").isEmpty()) {
			JsonObject post = find("posts", "event_master_id", text(f, "EventMasterId"));
			String images = post.get("Images").getAsString();
			post.addProperty("Images", (images.isEmpty() ? "" : images + ",") + "~/EventImages/" + name);
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("FileName", name);
		return answer;
	}

	private JsonObject sendNotification(Map<String, Object> f) {
		JsonObject post = find("posts", "event_master_id", text(f, "EventMasterId"));
		String location = post.get("location_master_id").getAsString();
		int sent = 0;
		for (JsonElement e : list("members")) {
			JsonObject m = e.getAsJsonObject();
			if (Arrays.asList(m.get("locations").getAsString().split(",")).contains(location)) {
				pushes.add(m.get("user_master_id").getAsString() + ":" + post.get("event_master_id").getAsString());
				sent++;
			}
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("Sent", sent);
		return answer;
	}

	/** The member as the app reads it, with its full name, village and location names. */
	private JsonArray members(JsonObject member) {
		JsonArray answer = new JsonArray();
		if (member != null) {
			JsonObject view = member.deepCopy();
			view.addProperty("FullName", fullName(member));
			view.addProperty("Fullname", fullName(member));
			view.addProperty("status", member.get("Status").getAsString());
			if (member.has("village_master_id")) {
				view.add("village_master_name", name("villages", "village_master_id",
						member.get("village_master_id"), "village_master_name"));
			}
			answer.add(view);
		}
		return answer;
	}

	private static String fullName(JsonObject member) {
		return ((member.has("first_name") ? member.get("first_name").getAsString() : "") + " "
				+ (member.has("last_name") ? member.get("last_name").getAsString() : "")).trim();
	}

	private JsonElement name(String list, String key, JsonElement id, String nameKey) {
		JsonObject found = find(list, key, id.getAsString());
		return found == null ? null : found.get(nameKey);
	}

	private JsonObject member(Map<String, Object> f, String field) {
		JsonObject member = find("members", "user_master_id", text(f, field));
		if (member == null) {
			throw new IllegalArgumentException("No member " + text(f, field));
		}
		return member;
	}

	private JsonObject memberByMobile(String countryCode, String mobile) {
		for (JsonElement e : list("members")) {
			JsonObject m = e.getAsJsonObject();
			if (m.get("country_code").getAsString().equals(countryCode)
					&& m.get("mobile_no").getAsString().equals(mobile)) {
				return m;
			}
		}
		return null;
	}

	private JsonObject find(String list, String key, String value) {
		for (JsonElement e : list(list)) {
			if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private int nextId(String list, String key) {
		int max = 0;
		for (JsonElement e : list(list)) {
			max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
		}
		return max + 1;
	}

	public JsonArray list(String name) {
		return data.getAsJsonArray(name);
	}

	private static JsonArray page(JsonArray all, Map<String, Object> f) {
		int size = Integer.parseInt(text(f, "PageSize"));
		int from = (Integer.parseInt(text(f, "PageIndex")) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = from; i < Math.min(all.size(), from + size); i++) {
			page.add(all.get(i));
		}
		return page;
	}

	private static JsonObject wrap(String key, JsonElement value) {
		JsonObject answer = new JsonObject();
		answer.add(key, value);
		return answer;
	}

	private static String text(Map<String, Object> form, String field) {
		Object value = form.get(field);
		return value == null ? "" : value.toString();
	}

	/** The query's fields and the body's, form-encoded or multipart (a file part as bytes). */
	private static Map<String, Object> form(HttpExchange exchange) throws IOException {
		Map<String, Object> form = new HashMap<>();
		decode(exchange.getRequestURI().getRawQuery(), form);
		byte[] body = exchange.getRequestBody().readAllBytes();
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		if (type.startsWith("multipart/form-data")) {
			String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
			String raw = new String(body, StandardCharsets.ISO_8859_1);
			for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
				int split = part.indexOf("\r\n\r\n");
				if (split < 0) {
					continue;
				}
				String headers = part.substring(0, split);
				String content = part.substring(split + 4, part.length() - 2);
				String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
				if (headers.contains("filename=\"")) {
					form.put(name + ".filename", headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
					form.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
				} else {
					form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
				}
			}
		} else {
			decode(new String(body, StandardCharsets.UTF_8), form);
		}
		return form;
	}

	private static void decode(String encoded, Map<String, Object> form) throws IOException {
		if (encoded == null || encoded.isEmpty()) {
			return;
		}
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}
}
