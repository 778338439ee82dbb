// Stands in for the app's real server (which can't be had): the API endpoints, one method call per
// request, working on the in-memory records of Data. The caller holds the lock on Data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {
    static final int PAGE = 25;
    static final String NOT_LOGGED_IN = "您还没有登录,该功能需要登录后再试";
    private static final Random RANDOM = new Random();

    /** A business refusal, answered as {"result": message}. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) { super(message); }
    }

    private final Data d;
    private final Gson gson;
    private final Map<String, String> p;
    private final Map<String, byte[]> files;
    private final Map<String, String> fileNames;
    /** The requesting user, or null for a visitor or a login key that no longer matches. */
    private final Data.User me;

    Api(Data d, Gson gson, Map<String, String> params, Map<String, byte[]> files, Map<String, String> fileNames,
        String loginUserId, String loginKey) {
        this.d = d;
        this.gson = gson;
        this.p = params;
        this.files = files;
        this.fileNames = fileNames;
        Data.User u = loginUserId == null ? null : d.user(loginUserId);
        this.me = u != null && u.loginKey != null && u.loginKey.equals(loginKey) ? u : null;
    }

    /** Answers endpoint {@code name}, or null if there is no such endpoint. */
    JsonObject call(String name) {
        switch (name) {
            case "loadingActivity_getLoadingImage":
                return obj("specify", specifys("loading").stream().findFirst().orElse(null));
            case "mainActivity_getLastVersion":
                return obj("version", d.version);
            case "mainActivity_fragment_aiYou_getMoviesInitForAiYou":
                return obj("specifys", specifys("banner"), "movies", movies(m -> true, "time", false));
            case "mainActivity_fragment_aiYou_getMoviesNextForAiYou":
                return obj("movies", movies(m -> true, "time", true));
            case "mainActivity_fragment_mostHot_getMoviesInitForMostHot":
                return obj("specifys", specifys("banner"), "movies", movies(m -> true, "hot", false));
            case "mainActivity_fragment_mostHot_getMoviesNextForMostHot":
                return obj("movies", movies(m -> true, "hot", true));
            case "mainActivity_fragment_recommend_getMoviesInitForRecommend":
                return recommend();
            case "mainActivity_fragment_screenNumber_getMoviesInitForScreenNumber":
                return obj("movies", movies(screenFilter(), p.get("getMovieWay"), false));
            case "mainActivity_fragment_screenNumber_getMoviesNextForScreenNumber":
                return obj("movies", movies(screenFilter(), p.get("getMovieWay"), true));
            case "mainActivity_fragment_type_getMovieTypes":
            case "uploadActivity_getMovieTypes":
                return obj("movieTypes", movieTypes());
            case "typeActivity_getMoviesInitForMovieType":
                return obj("movies", movies(m -> m.movieType_id.equals(p.get("movieType_id")), p.get("getMovieWay"), false));
            case "typeActivity_getMoviesNextForMovieType":
                return obj("movies", movies(m -> m.movieType_id.equals(p.get("movieType_id")), p.get("getMovieWay"), true));
            case "searchActivity_getFeatures":
                return features();
            case "searchDetalisActivity_getFeatureMoviesInit":
                return obj("movies", movies(search(p.get("featureName")), p.get("getMovieWay"), false));
            case "searchDetalisActivity_getFeatureMoviesNext":
                return obj("movies", movies(search(p.get("featureName")), p.get("getMovieWay"), true));
            case "lookDetailsActivity_getMovieByIdWithAddClickCounts":
                return movieDetails();
            case "lookDetailsActivity_getCommentInit":
                return comments(false);
            case "lookDetailsActivity_getCommentNext":
                return comments(true);
            case "lookDetailsActivity_sendComment":
                return sendComment();
            case "lookDetailsActivity_doCollection":
                return doCollection();
            case "lookDetailsActivity_doPraise":
                return doPraise();
            case "lookDetailsActivity_doDownload":
                return doDownload();
            case "collectionActivity_getCollectionInit":
                return collections(false);
            case "collectionActivity_getCollectionNext":
                return collections(true);
            case "consumptionActivity_getConsumptionInit":
                return consumptions(false);
            case "consumptionActivity_getConsumptionNext":
                return consumptions(true);
            case "followUserActivity_getFollowInit":
                return follows(true, false);
            case "followUserActivity_getFollowNext":
                return follows(true, true);
            case "fansUserActivity_getFansInit":
                return follows(false, false);
            case "fansUserActivity_getFansNext":
                return follows(false, true);
            case "fansRanKingActivity_getFansRanKingInit":
                return obj("users", ranking(true).stream().limit(50).map(this::publicUser).collect(Collectors.toList()));
            case "goldRanKingActivity_getGoldRanKingInit":
                return obj("users", ranking(false).stream().limit(50).map(this::publicUser).collect(Collectors.toList()));
            case "otherUserInformationActivity_getUserInformation":
                return userInformation();
            case "otherUserInformationActivity_doFollow":
                return doFollow();
            case "otherUserDetailsActivity_getMoviesInitForUser":
                return obj("movies", movies(m -> m.uploadUser_id.equals(p.get("user_id")), p.get("getMovieWay"), false));
            case "otherUserDetailsActivity_getMoviesNextForUser":
                return obj("movies", movies(m -> m.uploadUser_id.equals(p.get("user_id")), p.get("getMovieWay"), true));
            case "userInformationActivity_getUserRankings":
                return userRankings();
            case "loginActivity_login":
                return loginByName();
            case "theApplication_loginById":
                return loginById();
            case "registActivity_registByPhone":
                return register(true);
            case "registActivity_registByEmail":
                return register(false);
            case "registActivity_getAllCountryPhones":
                return obj("countryPhones", d.countryPhones.stream()
                        .sorted(Comparator.comparingLong(c -> c.serialNumber)).collect(Collectors.toList()));
            case "registActivity_isHaveLoginName":
                return isHaveLoginName();
            case "userInformationActivity_updateUserInformation":
                return updateUserInformation();
            case "userInformationActivity_updateAvatarWithRandom":
                return updateAvatarWithRandom();
            case "userInformationActivity_updateAvatarWithUpload":
                return updateAvatarWithUpload();
            case "userInformationActivity_updatePhone":
                return updatePhone();
            case "switchSkinActivity_getSkin":
                return obj("consumptions", me == null ? List.of() : d.consumptions.stream()
                        .filter(c -> c.user_id.equals(me._id) && "skin".equals(c.type)).collect(Collectors.toList()));
            case "switchSkinActivity_skinConsumption":
                return buySkin();
            case "uploadActivity_uploadMovie":
                return uploadMovie();
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- movies

    private List<Data.Specify> specifys(String type) {
        return d.specifys.stream().filter(s -> type.equals(s.specifyType)).collect(Collectors.toList());
    }

    /** "hot" orders by clicks, anything else by upload time; newest first on ties, then by _id. */
    private static Comparator<Data.Movie> order(String way) {
        Comparator<Data.Movie> byTime = Comparator.<Data.Movie>comparingLong(m -> m.uploadTimestamp)
                .thenComparing(m -> m._id).reversed();
        return "hot".equals(way) ? Comparator.<Data.Movie>comparingLong(m -> -m.clickCounts).thenComparing(byTime) : byTime;
    }

    /** One page of the matching movies: the first, or (next) the one after the movie_id cursor. */
    private List<JsonObject> movies(Predicate<Data.Movie> filter, String way, boolean next) {
        List<Data.Movie> sorted = d.movies.stream().filter(filter).sorted(order(way)).collect(Collectors.toList());
        return page(sorted, m -> m._id, next ? p.get("movie_id") : null, next).stream()
                .map(this::publicMovie).collect(Collectors.toList());
    }

    /** The page after {@code cursor} (an unknown or missing cursor gives an empty page), or the first page. */
    private static <T> List<T> page(List<T> sorted, Function<T, String> id, String cursor, boolean next) {
        int from = 0;
        if (next) {
            from = -1;
            for (int i = 0; i < sorted.size(); i++) if (id.apply(sorted.get(i)).equals(cursor)) from = i + 1;
            if (from < 0) return new ArrayList<>();
        }
        return new ArrayList<>(sorted.subList(from, Math.min(from + PAGE, sorted.size())));
    }

    /** A movie as lists show it: uploader's current name and avatar, and no download path (that is paid for). */
    private JsonObject publicMovie(Data.Movie m) {
        Data.User u = d.user(m.uploadUser_id);
        if (u != null) {
            m.uploadUser_userName = u.userName;
            m.uploadUser_avatarUrl = u.avatarUrl;
        }
        JsonObject o = gson.toJsonTree(m).getAsJsonObject();
        o.remove("downloadUrl");
        return o;
    }

    /** screenNumber "1" is one screen, "-2" two, "-3" three or more; missing means any. */
    private Predicate<Data.Movie> screenFilter() {
        String s = p.get("screenNumber");
        if (s == null) return m -> true;
        long n = Math.abs(number("screenNumber"));
        return m -> n >= 3 ? Data.screens(m) >= 3 : Data.screens(m) == n;
    }

    private Predicate<Data.Movie> search(String text) {
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        return m -> (m.feature != null && m.feature.toLowerCase(Locale.ROOT).contains(t))
                || m.name.toLowerCase(Locale.ROOT).contains(t);
    }

    private List<Data.MovieType> movieTypes() {
        for (Data.MovieType t : d.movieTypes) t.childCount = d.movies.stream().filter(m -> m.movieType_id.equals(t._id)).count();
        return d.movieTypes.stream().sorted(Comparator.comparingLong(t -> t.sort)).collect(Collectors.toList());
    }

    private JsonObject recommend() {
        List<JsonObject> blocks = new ArrayList<>();
        for (Data.MovieType t : movieTypes()) {
            List<JsonObject> latest = movies(m -> m.movieType_id.equals(t._id), "time", false);
            blocks.add(obj("movieType_id", t._id, "movieType_name", t.name, "movieType_type", t.type,
                    "movieType_downloadUrl", t.downloadUrl, "movieType_childCount", t.childCount,
                    "movieType_sort", t.sort, "movies", latest.subList(0, Math.min(6, latest.size()))));
        }
        return obj("specifys", specifys("banner"), "movieTypeMovies", blocks, "movies", movies(m -> true, "hot", false));
    }

    /** Up to 8 features picked at random; childCount is what a search for the name finds. */
    private JsonObject features() {
        List<Data.Feature> all = new ArrayList<>(d.features);
        for (Data.Feature f : all) f.childCount = d.movies.stream().filter(search(f.name)).count();
        Collections.shuffle(all, RANDOM);
        return obj("features", all.subList(0, Math.min(8, all.size())));
    }

    private Data.Movie movieParam(String key) {
        Data.Movie m = d.movie(String.valueOf(p.get(key)));
        if (m == null) throw new Refusal("该壁纸不存在");
        return m;
    }

    private JsonObject movieDetails() {
        Data.Movie m = movieParam("movie_id");
        m.clickCounts++;
        return obj("movie", publicMovie(m), "isCollection", collection(m._id) != null ? "#已收藏#" : "#未收藏#");
    }

    private JsonObject comments(boolean next) {
        String movieId = String.valueOf(p.get("movie_id"));
        List<Data.Comment> sorted = d.comments.stream().filter(c -> c.target_id.equals(movieId))
                .sorted(Comparator.<Data.Comment>comparingLong(c -> c.timestamp).thenComparing(c -> c._id).reversed())
                .collect(Collectors.toList());
        List<Data.Comment> list = page(sorted, c -> c._id, p.get("comment_id"), next);
        for (Data.Comment c : list) {
            Data.User u = d.user(c.user_id);
            if (u != null) {
                c.user_userName = u.userName;
                c.user_avatarUrl = u.avatarUrl;
            }
        }
        return obj("comments", list);
    }

    private JsonObject sendComment() {
        Data.User u = login();
        Data.Movie m = movieParam("target_id");
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (content.isEmpty()) throw new Refusal("评论内容不能为空");
        Data.Comment c = new Data.Comment();
        c._id = d.newId();
        c.target_id = m._id;
        c.user_id = u._id;
        c.content = content;
        c.type = "movie";
        c.timestamp = System.currentTimeMillis();
        d.comments.add(c);
        return result("#评论成功#");
    }

    private Data.Collection collection(String movieId) {
        if (me == null) return null;
        for (Data.Collection c : d.collections) if (c.user_id.equals(me._id) && c.movie_id.equals(movieId)) return c;
        return null;
    }

    private JsonObject doCollection() {
        Data.User u = login();
        Data.Movie m = movieParam("target_id");
        Data.Collection c = collection(m._id);
        if (c != null) {
            d.collections.remove(c);
            return result("#未收藏#");
        }
        c = new Data.Collection();
        c._id = d.newId();
        c.user_id = u._id;
        c.movie_id = m._id;
        c.timestamp = System.currentTimeMillis();
        d.collections.add(c);
        return result("#已收藏#");
    }

    /**
     * Praises target_id (a comment, as the app sends, or a movie), or takes the praise back if
     * given before; answers the new count.
     */
    private JsonObject doPraise() {
        Data.User u = login();
        String id = String.valueOf(p.get("target_id"));
        Data.Comment c = d.comments.stream().filter(x -> x._id.equals(id)).findFirst().orElse(null);
        Data.Movie m = c == null ? movieParam("target_id") : null;
        long counts = c != null ? c.praiseCounts : m.praiseCounts;
        String key = u._id + " " + id;
        if (d.praises.remove(key)) {
            counts = Math.max(0, counts - 1);
        } else {
            d.praises.add(key);
            counts++;
        }
        if (c != null) c.praiseCounts = counts; else m.praiseCounts = counts;
        return obj("praiseCounts", counts);
    }

    /**
     * Gives the download path. A movie with a price needs a logged-in user with enough gold, who
     * pays once (his own uploads are free); the payment is recorded as a consumption.
     */
    private JsonObject doDownload() {
        Data.Movie m = movieParam("target_id");
        if (m.needGold > 0) {
            Data.User u = login();
            boolean paid = u._id.equals(m.uploadUser_id) || d.consumptions.stream().anyMatch(c ->
                    c.user_id.equals(u._id) && "download".equals(c.type) && m._id.equals(c.target_id));
            if (!paid) {
                if (u.gold < m.needGold) throw new Refusal("优币不足,下载该壁纸需要" + m.needGold + "优币");
                u.gold -= m.needGold;
                consume(u, "download", m._id, "ok", m.needGold, "下载壁纸《" + m.name + "》,消费" + m.needGold + "优币");
            }
        }
        m.downloadCounts++;
        JsonObject o = obj("downloadUrl", m.downloadUrl);
        if (me != null) o.add("user", gson.toJsonTree(me));
        return o;
    }

    private void consume(Data.User u, String type, String target, String status, long gold, String content) {
        Data.Consumption c = new Data.Consumption();
        c._id = d.newId();
        c.user_id = u._id;
        c.type = type;
        c.target_id = target;
        c.status = status;
        c.gold = gold;
        c.content = content;
        c.timestamp = System.currentTimeMillis();
        d.consumptions.add(c);
    }

    // ---------------------------------------------------------------- own lists

    private JsonObject collections(boolean next) {
        Data.User u = login();
        List<Data.Collection> sorted = d.collections.stream().filter(c -> c.user_id.equals(u._id))
                .sorted(Comparator.<Data.Collection>comparingLong(c -> c.timestamp).thenComparing(c -> c._id).reversed())
                .collect(Collectors.toList());
        return obj("movies", page(sorted, c -> c.movie_id, p.get("movie_id"), next).stream()
                .map(c -> d.movie(c.movie_id)).filter(m -> m != null).map(this::publicMovie).collect(Collectors.toList()));
    }

    private JsonObject consumptions(boolean next) {
        Data.User u = login();
        List<Data.Consumption> sorted = d.consumptions.stream().filter(c -> c.user_id.equals(u._id))
                .sorted(Comparator.<Data.Consumption>comparingLong(c -> c.timestamp).thenComparing(c -> c._id).reversed())
                .collect(Collectors.toList());
        return obj("consumptions", page(sorted, c -> c._id, p.get("consumption_id"), next));
    }

    // ---------------------------------------------------------------- users

    private JsonObject publicUser(Data.User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        for (String k : new String[]{"password", "loginKey", "email", "phoneNumber", "countryPhoneCode"}) o.remove(k);
        return o;
    }

    private Data.User userParam(String key) {
        Data.User u = d.user(String.valueOf(p.get(key)));
        if (u == null) throw new Refusal("该用户不存在");
        return u;
    }

    /**
     * Users that user_id follows (each shown with the followed user's profile), or his fans (each
     * shown with the follower's profile); newest first.
     */
    private JsonObject follows(boolean following, boolean next) {
        String userId = String.valueOf(p.get("user_id"));
        List<Data.Follow> sorted = d.follows.stream()
                .filter(f -> (following ? f.user_id : f.target_id).equals(userId))
                .sorted(Comparator.<Data.Follow>comparingLong(f -> f.timestamp).thenComparing(f -> f._id).reversed())
                .collect(Collectors.toList());
        List<Data.Follow> list = page(sorted, f -> f._id, p.get("follow_id"), next);
        for (Data.Follow f : list) {
            Data.User shown = d.user(following ? f.target_id : f.user_id);
            if (shown != null) {
                f.user_userName = shown.userName;
                f.user_avatarUrl = shown.avatarUrl;
                f.user_signature = shown.signature;
            }
        }
        return obj("follows", list);
    }

    private List<Data.User> ranking(boolean byFans) {
        return d.users.stream().sorted(Comparator.<Data.User>comparingLong(u -> -(byFans ? u.fansCount : u.gold))
                .thenComparing(u -> u._id)).collect(Collectors.toList());
    }

    private Data.Follow follow(String targetId) {
        if (me == null) return null;
        for (Data.Follow f : d.follows) if (f.user_id.equals(me._id) && f.target_id.equals(targetId)) return f;
        return null;
    }

    private JsonObject userInformation() {
        Data.User u = userParam("user_id");
        return obj("user", publicUser(u), "isFollow", follow(u._id) != null ? "#已关注#" : "#未关注#");
    }

    private JsonObject doFollow() {
        Data.User u = login();
        Data.User target = userParam("target_id");
        if (target == u) throw new Refusal("不能关注自己");
        Data.Follow f = follow(target._id);
        if (f != null) {
            d.follows.remove(f);
            u.followCount--;
            target.fansCount--;
            return result("#未关注#");
        }
        f = new Data.Follow();
        f._id = d.newId();
        f.user_id = u._id;
        f.target_id = target._id;
        f.status = "follow";
        f.timestamp = System.currentTimeMillis();
        d.follows.add(f);
        u.followCount++;
        target.fansCount++;
        return result("#已关注#");
    }

    private JsonObject userRankings() {
        Data.User u = userParam("user_id");
        return obj("fansRanking", String.valueOf(ranking(true).indexOf(u) + 1),
                "goldRanking", String.valueOf(ranking(false).indexOf(u) + 1));
    }

    // ---------------------------------------------------------------- account

    /** The requesting user; a visitor is refused. */
    private Data.User login() {
        if (me == null) throw new Refusal(NOT_LOGGED_IN);
        return me;
    }

    private JsonObject self(Data.User u) {
        return obj("user", u);
    }

    private static boolean set(String s) {
        return s != null && !s.isEmpty() && !s.equals("error");
    }

    /** The user, other than {@code except}, whose phone, e-mail or name (by objectType) is {@code value}. */
    private Data.User owner(String objectType, String value, Data.User except) {
        for (Data.User u : d.users) {
            String v = objectType.equals("phoneNumber") ? u.phoneNumber : objectType.equals("email") ? u.email : u.userName;
            if (u != except && set(v) && v.equals(value)) return u;
        }
        return null;
    }

    private static String taken(String objectType) {
        return objectType.equals("phoneNumber") ? "该手机号已被注册" : objectType.equals("email") ? "该邮箱已被注册" : "该用户名已被使用";
    }

    /** Logs in by phone, e-mail or user name with the password; each log-in gets a new login key. */
    private JsonObject loginByName() {
        String name = p.get("loginName"), password = p.get("password");
        for (Data.User u : d.users) {
            if (set(name) && (name.equals(u.phoneNumber) || name.equals(u.email) || name.equals(u.userName))
                    && u.password.equals(password)) {
                u.loginKey = UUID.randomUUID().toString().replace("-", "");
                u.machineInformation = p.get("machineInformation");
                return self(u);
            }
        }
        throw new Refusal("用户名或密码错误");
    }

    /** Logs a stored user in again by id and password, keeping his login key. */
    private JsonObject loginById() {
        Data.User u = d.user(String.valueOf(p.get("_id")));
        if (u == null || !u.password.equals(p.get("password"))) throw new Refusal("登录已失效,请重新登录");
        if (u.loginKey == null) u.loginKey = UUID.randomUUID().toString().replace("-", "");
        u.machineInformation = p.get("machineInformation");
        return self(u);
    }

    private JsonObject register(boolean byPhone) {
        String key = byPhone ? "phoneNumber" : "email";
        String login = p.get(key) == null ? "" : p.get(key).trim();
        String userName = p.get("userName") == null ? "" : p.get("userName").trim();
        String password = p.get("password");
        if (login.isEmpty()) throw new Refusal(byPhone ? "手机号不能为空" : "邮箱不能为空");
        if (userName.isEmpty()) throw new Refusal("用户名不能为空");
        if (password == null || password.isEmpty()) throw new Refusal("密码不能为空");
        if (owner(key, login, null) != null) throw new Refusal(taken(key));
        if (owner("userName", userName, null) != null) throw new Refusal(taken("userName"));
        Data.User u = gson.fromJson(gson.toJson(d.newUser), Data.User.class);
        u._id = d.newId();
        u.userName = userName;
        u.password = password;
        if (byPhone) {
            u.phoneNumber = login;
            u.countryPhoneCode = p.get("countryPhoneCode");
        } else {
            u.email = login;
        }
        u.avatarUrl = d.avatars.get(RANDOM.nextInt(d.avatars.size()));
        u.loginKey = UUID.randomUUID().toString().replace("-", "");
        u.machineInformation = p.get("machineInformation");
        d.users.add(u);
        return self(u);
    }

    private JsonObject isHaveLoginName() {
        String type = String.valueOf(p.get("objectType"));
        if (!List.of("phoneNumber", "email", "userName").contains(type)) throw new Refusal("不支持的查询类型");
        return result(owner(type, p.get("loginName"), null) != null ? taken(type) : "#不存在#");
    }

    private JsonObject updateUserInformation() {
        Data.User u = login();
        String type = String.valueOf(p.get("objectType"));
        String value = p.get("updateValue") == null ? "" : p.get("updateValue").trim();
        switch (type) {
            case "userName":
                if (value.isEmpty()) throw new Refusal("用户名不能为空");
                if (owner("userName", value, u) != null) throw new Refusal(taken("userName"));
                u.userName = value;
                break;
            case "signature":
                u.signature = value.isEmpty() ? "error" : value;
                break;
            case "email":
                if (owner("email", value, u) != null) throw new Refusal(taken("email"));
                u.email = value.isEmpty() ? "error" : value;
                break;
            case "password":
                if (value.isEmpty()) throw new Refusal("密码不能为空");
                u.password = value;
                break;
            case "birthday":
                u.birthday = number("updateValue");
                break;
            case "sex":
                if (!List.of("男", "女", "未知").contains(value)) throw new Refusal("性别只能是男、女或未知");
                u.sex = value;
                break;
            default:
                throw new Refusal("不支持修改该项信息");
        }
        return self(u);
    }

    private JsonObject updateAvatarWithRandom() {
        Data.User u = login();
        List<String> others = d.avatars.stream().filter(a -> !a.equals(u.avatarUrl)).collect(Collectors.toList());
        u.avatarUrl = others.get(RANDOM.nextInt(others.size()));
        return self(u);
    }

    private JsonObject updateAvatarWithUpload() {
        Data.User u = login();
        byte[] image = files.get("fileAvatar");
        if (image == null || image.length == 0) throw new Refusal("请选择头像图片");
        u.avatarUrl = store("/avatar/" + d.newId(), "fileAvatar", image);
        return self(u);
    }

    private JsonObject updatePhone() {
        Data.User u = login();
        String phone = p.get("phoneNumber") == null ? "" : p.get("phoneNumber").trim();
        if (phone.isEmpty()) throw new Refusal("手机号不能为空");
        if (owner("phoneNumber", phone, u) != null) throw new Refusal("该手机号已被其他账号绑定");
        u.phoneNumber = phone;
        u.countryPhoneCode = p.get("countryPhoneCode");
        return self(u);
    }

    private JsonObject buySkin() {
        Data.User u = login();
        String skin = String.valueOf(p.get("status"));
        Long price = d.skins.get(skin);
        if (price == null) throw new Refusal("没有这款皮肤");
        if (d.consumptions.stream().anyMatch(c -> c.user_id.equals(u._id) && "skin".equals(c.type) && skin.equals(c.status)))
            throw new Refusal("您已拥有该皮肤");
        if (u.gold < price) throw new Refusal("优币不足,购买该皮肤需要" + price + "优币");
        u.gold -= price;
        consume(u, "skin", skin, skin, price, "购买皮肤「" + skin + "」,消费" + price + "优币");
        return self(u);
    }

    /** Adds a movie from the two uploaded files and rewards the uploader (double for a free one). */
    private JsonObject uploadMovie() {
        Data.User u = login();
        Data.MovieType type = d.movieTypes.stream().filter(t -> t._id.equals(p.get("movieType_id"))).findFirst()
                .orElseThrow(() -> new Refusal("请选择壁纸类型"));
        String name = p.get("name") == null ? "" : p.get("name").trim();
        if (name.isEmpty()) throw new Refusal("壁纸名称不能为空");
        long needGold = number("needGold");
        if (needGold < 0 || needGold > 10) throw new Refusal("售价必须在0到10优币之间");
        double width = number("previewWidth"), height = number("previewHeight");
        if (width <= 0 || height <= 0) throw new Refusal("图片尺寸不正确");
        byte[] preview = files.get("filePreview"), full = files.get("fileMovie");
        if (preview == null || preview.length == 0 || full == null || full.length == 0) throw new Refusal("请选择要上传的图片");
        Data.Movie m = new Data.Movie();
        m._id = d.newId();
        m.name = name;
        m.feature = p.get("feature") == null ? "" : p.get("feature").trim();
        m.describe = p.get("describe") == null ? "" : p.get("describe").trim();
        m.previewWidth = width;
        m.previewHeight = height;
        m.previewScale = width / height;
        m.previewUrl = store("/upload/" + m._id + "_preview", "filePreview", preview);
        m.downloadUrl = store("/upload/" + m._id, "fileMovie", full);
        m.size = full.length;
        m.movieMd5 = Data.md5(full);
        m.needGold = needGold;
        m.movieType_id = type._id;
        m.uploadUser_id = u._id;
        m.uploadTimestamp = System.currentTimeMillis();
        d.movies.add(m);
        if (!m.feature.isEmpty() && d.features.stream().noneMatch(f -> f.name.equals(m.feature))) {
            Data.Feature f = new Data.Feature();
            f._id = d.newId();
            f.name = m.feature;
            d.features.add(f);
        }
        long reward = needGold == 0 ? d.uploadRewardFree : d.uploadRewardPaid;
        u.gold += reward;
        return obj("user", u, "tips", "上传成功,获得" + reward + "优币奖励");
    }

    /** Keeps an uploaded file in memory under path + the extension of its file name; returns the path. */
    private String store(String path, String field, byte[] bytes) {
        String fileName = String.valueOf(fileNames.get(field));
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        path += "." + (ext.matches("[a-z0-9]{1,5}") ? ext : "jpg");
        d.files.put(path, bytes);
        return path;
    }

    // ---------------------------------------------------------------- helpers

    private long number(String key) {
        try {
            return Long.parseLong(String.valueOf(p.get(key)).trim());
        } catch (NumberFormatException e) {
            throw new Refusal("参数" + key + "不是有效的数字");
        }
    }

    static JsonObject result(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("result", text);
        return o;
    }

    private JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], gson.toJsonTree(keyValues[i + 1]));
        return o;
    }
}
