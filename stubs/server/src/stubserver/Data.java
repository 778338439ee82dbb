// Stands in for the app's real server (which can't be had): its records, loaded from the seed in
// stubs/server/data and kept in memory. Field names are the JSON keys the app reads.
package stubserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Data {
    static final File ROOT = new File("stubs/server/data");
    static final File FILES = new File(ROOT, "files");

    static final class User {
        String _id, loginKey, password, userName, avatarUrl, signature, sex, email, phoneNumber, countryPhoneCode;
        transient String machineInformation;
        long birthday, gold, userLevel, followCount, fansCount;
    }

    static final class Movie {
        String _id, name, feature, describe;
        double previewWidth, previewHeight, previewScale;
        String previewUrl, downloadUrl, movieMd5;
        long needGold, size, clickCounts, downloadCounts, praiseCounts;
        String movieType_id, uploadUser_id, uploadUser_userName, uploadUser_avatarUrl;
        long uploadTimestamp, sort;
        String auditStatus = "pass";
    }

    static final class MovieType { String _id, name, type, downloadUrl; long childCount, sort; }
    static final class Specify { String _id, specifyType, content; long typeCode; String downloadUrl; }
    static final class Comment { String _id, target_id, user_id, user_userName, user_avatarUrl, content, type; long praiseCounts, timestamp; }
    static final class Follow { String _id, target_id, user_id, user_userName, user_avatarUrl, user_signature, status; long timestamp; }
    static final class Consumption { String _id, target_id, user_id, type, status, content; long gold, timestamp; }
    static final class Collection { String _id, user_id, movie_id; long timestamp; }
    static final class CountryPhone { String _id, countryName; long serialNumber; String countryPhoneCode; }
    static final class Feature { String _id, name; long childCount; }
    static final class Version { String _id, packageName, versionName; long versionCode; String versionTips, downloadUrl; }

    static final class Generate {
        int count;
        String idPrefix, name, feature, describe, movieType_id, uploadUser_id;
        long needGold;
        double previewWidth, previewHeight;
        List<String> images;
    }

    List<User> users = new ArrayList<>();
    User newUser;
    List<String> avatars = new ArrayList<>();
    List<MovieType> movieTypes = new ArrayList<>();
    List<Movie> movies = new ArrayList<>();
    List<Generate> generate = new ArrayList<>();
    List<Feature> features = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Follow> follows = new ArrayList<>();
    List<Collection> collections = new ArrayList<>();
    List<Consumption> consumptions = new ArrayList<>();
    Map<String, Long> skins = new LinkedHashMap<>();
    long uploadRewardFree, uploadRewardPaid;
    List<Specify> specifys = new ArrayList<>();
    List<CountryPhone> countryPhones = new ArrayList<>();
    Version version;

    /** Files added at run time (uploads, published versions), by path; they are served before the seed's files. */
    transient Map<String, byte[]> files = new HashMap<>();
    /** "user_id comment_id" of each praise given. */
    transient Set<String> praises = new HashSet<>();
    private transient long sequence;

    /** Reads the seed and fills what it leaves to be computed: times, counts, sizes, generated movies. */
    static Data load(Gson gson) throws IOException {
        Data d;
        try (Reader reader = Files.newBufferedReader(new File(ROOT, "seed.json").toPath(), StandardCharsets.UTF_8)) {
            d = gson.fromJson(reader, Data.class);
        }
        d.files = new HashMap<>();
        d.praises = new HashSet<>();
        long now = System.currentTimeMillis(), hour = 3600_000L;
        for (Generate g : d.generate) {
            for (int i = 1; i <= g.count; i++) {
                Movie m = new Movie();
                m._id = g.idPrefix + String.format("%02d", i);
                m.name = g.name + i;
                m.feature = g.feature;
                m.describe = g.describe;
                m.needGold = g.needGold;
                m.previewWidth = g.previewWidth;
                m.previewHeight = g.previewHeight;
                m.previewUrl = m.downloadUrl = g.images.get((i - 1) % g.images.size());
                m.movieType_id = g.movieType_id;
                m.uploadUser_id = g.uploadUser_id;
                m.clickCounts = i * 17L % 50;
                d.movies.add(m);
            }
        }
        for (int i = 0; i < d.movies.size(); i++) {
            Movie m = d.movies.get(i);
            m.uploadTimestamp = now - (i + 1) * hour;
            m.previewScale = m.previewWidth / m.previewHeight;
            byte[] bytes = Files.readAllBytes(new File(FILES, m.downloadUrl).toPath());
            m.size = bytes.length;
            m.movieMd5 = md5(bytes);
        }
        for (int i = 0; i < d.comments.size(); i++) d.comments.get(i).timestamp = now - (i + 1) * 60_000L;
        for (int i = 0; i < d.collections.size(); i++) d.collections.get(i).timestamp = now - (i + 1) * 60_000L;
        for (int i = 0; i < d.consumptions.size(); i++) d.consumptions.get(i).timestamp = now - (i + 1) * hour;
        for (int i = 0; i < d.follows.size(); i++) {
            Follow f = d.follows.get(i);
            f.timestamp = now - (i + 1) * hour;
            d.user(f.user_id).followCount++;
            d.user(f.target_id).fansCount++;
        }
        return d;
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new unique id: hex time then a counter, so later ids sort after earlier ones. */
    String newId() {
        return String.format("%011x%05x", System.currentTimeMillis(), ++sequence & 0xfffff);
    }

    User user(String id) {
        for (User u : users) if (u._id.equals(id)) return u;
        return null;
    }

    Movie movie(String id) {
        for (Movie m : movies) if (m._id.equals(id)) return m;
        return null;
    }

    /** Screens a wallpaper spans: a 9:16 image is one screen, twice as wide two, and so on. */
    static long screens(Movie m) {
        return Math.max(1, Math.round(m.previewWidth * 16 / (m.previewHeight * 9)));
    }
}
