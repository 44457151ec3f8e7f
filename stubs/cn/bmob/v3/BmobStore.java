// Stands in for the Bmob cloud SDK and its service (in-process replacement): this class is the service.
// Public API for tests and console work (all static; SDK callbacks are posted to the main looper):
//   reset()                    drop rows, files, SMS inbox, current user, realtime subscribers; reload seed.json. Call before each test.
//   insert(bean)               save now as the console would: returns and sets objectId, createdAt,
//                              updatedAt; BmobObject fields become pointers; password and pending ops stored; events as a save.
//   set(table, id, column, v)  edit one column: String/Integer/Boolean/List, BmobObject (pointer), BmobFile, BmobDate,
//                              BmobRelation; null clears. Events as an update.
//   row(table, id), rows(table) copies (null / empty if none): a pointer as {"__type":"Pointer","className","objectId"}, a file
//                              as {"__type":"File","filename","url"}, dates "yyyy-MM-dd HH:mm:ss", relations a List of objectIds.
//   lastSmsCode(phone)         the unused code last sent to that phone, or null.   setCurrentUser(id): log in (null: log out).
// Tables: "_User" for BmobUser subclasses, else the bean's simple class name. Rows read never show the password.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BmobStore {
    private BmobStore() {
    }

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Random RANDOM = new Random();

    /** Stored column values besides String, Number, Boolean and List. */
    static final class Ptr {
        final String table, id;
        Ptr(String table, String id) { this.table = table; this.id = id; }
    }

    static final class FileVal {
        final String name, url;
        FileVal(String name, String url) { this.name = name; this.url = url; }
    }

    static final class Rel {
        final String table;
        final LinkedHashSet<String> ids = new LinkedHashSet<String>();
        Rel(String table) { this.table = table; }
    }

    static final class Row {
        final String table, id;
        final Map<String, Object> cols = new LinkedHashMap<String, Object>();
        long seq, updateSeq;
        Row(String table, String id) { this.table = table; this.id = id; }
    }

    /** Include paths as a tree: column -> the paths below it. */
    static final class Inc extends HashMap<String, Inc> {
    }

    static final class Result {
        Object value;
        BmobException error;
    }

    /**
     * Every row lives in these static maps for the life of the process, whereas the cloud service
     * keeps data across runs. BY_ID indexes all tables by objectId, so each id is unique across
     * tables and the two maps must change together.
     */
    private static final Map<String, Map<String, Row>> TABLES = new LinkedHashMap<String, Map<String, Row>>();
    private static final Map<String, Row> BY_ID = new HashMap<String, Row>();
    private static final Map<String, Class<?>> CLASSES = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<Class<?>, List<Field>>();
    private static final Map<String, String> INBOX = new HashMap<String, String>();
    private static final List<BmobRealTimeData> SUBSCRIBERS = new ArrayList<BmobRealTimeData>();
    private static String currentUser;
    private static long seq;
    private static int smsCount;
    private static boolean loaded;

    // ---------------------------------------------------------------- public API

    public static synchronized void reset() {
        for (Row r : BY_ID.values()) {
            for (Object v : r.cols.values()) {
                if (v instanceof FileVal) deleteStoredFile(((FileVal) v).url);
            }
        }
        TABLES.clear();
        BY_ID.clear();
        INBOX.clear();
        currentUser = null;
        for (BmobRealTimeData d : SUBSCRIBERS) d.connected = false;
        SUBSCRIBERS.clear();
        loaded = true;
        loadSeed();
    }

    public static synchronized String insert(BmobObject bean) {
        ensure();
        return save(bean).id;
    }

    public static synchronized void set(String table, String objectId, String column, Object value) {
        ensure();
        Row r = rowOf(table, objectId);
        if (r == null) throw new IllegalArgumentException("no row " + table + "/" + objectId);
        if (value instanceof BmobRelation) {
            relate(r, column, (BmobRelation) value);
        } else {
            Object s = stored(value);
            if (s == null) r.cols.remove(column);
            else r.cols.put(column, s);
        }
        touch(r);
        fire(r, true);
    }

    public static synchronized Map<String, Object> row(String table, String objectId) {
        ensure();
        Row r = rowOf(table, objectId);
        return r == null ? null : publicRow(r);
    }

    /** Typed as List<Map<String, Object>> or List<Map> by the caller's target. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static synchronized <M extends Map> List<M> rows(String table) {
        ensure();
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        Map<String, Row> t = TABLES.get(table);
        if (t != null) for (Row r : t.values()) out.add(publicRow(r));
        return (List<M>) (List) out;
    }

    public static synchronized String lastSmsCode(String phone) {
        return INBOX.get(phone);
    }

    public static synchronized void setCurrentUser(String objectId) {
        ensure();
        currentUser = objectId;
    }

    // ---------------------------------------------------------------- plumbing for the SDK classes

    private static void ensure() {
        if (!loaded) reset();
    }

    /** Runs one service request under the store's lock; a failure becomes the result's error. */
    static synchronized Result call(Supplier<Object> request) {
        Result r = new Result();
        try {
            ensure();
            // The request runs synchronously on the caller's thread under the class lock, so the
            // store has already changed when the SDK method returns; the real SDK does the request
            // over the network in the background.
            r.value = request.get();
        } catch (BmobException e) {
            r.error = e;
        } catch (RuntimeException e) {
            Log.e("BmobStore", "request failed", e);
            r.error = new BmobException(9015, String.valueOf(e));
        }
        return r;
    }

    /** Replies arrive later on the main thread, as a network reply would. */
    static void post(Runnable reply) {
        new Handler(Looper.getMainLooper()).post(reply);
    }

    static String tableOf(Class<?> type) {
        return BmobUser.class.isAssignableFrom(type) ? "_User" : type.getSimpleName();
    }

    /** The class argument given to base by the listener's class (null for a raw listener). */
    static Class<?> typeArg(Object listener, Class<?> base) {
        for (Class<?> c = listener == null ? null : listener.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                return a instanceof Class ? (Class<?>) a : null;
            }
        }
        return null;
    }

    static synchronized void subscribe(BmobRealTimeData d) {
        ensure();
        d.connected = true;
        if (!SUBSCRIBERS.contains(d)) SUBSCRIBERS.add(d);
    }

    // ---------------------------------------------------------------- objects

    static Row save(BmobObject bean) {
        learn(bean.getClass());
        String table = tableOf(bean.getClass());
        String id = newId();
        Row r = new Row(table, id);
        String now = now();
        r.cols.put("objectId", id);
        r.cols.put("createdAt", now);
        r.cols.put("updatedAt", now);
        r.seq = r.updateSeq = ++seq;
        write(r, bean);
        table(table).put(id, r);
        BY_ID.put(id, r);
        bean.objectId = id;
        bean.createdAt = now;
        bean.updatedAt = now;
        fire(r, false);
        return r;
    }

    static Object update(BmobObject bean) {
        Row r = bean.objectId == null ? null : rowOf(tableOf(bean.getClass()), bean.objectId);
        if (r == null) throw new BmobException(101, "object not found for " + bean.objectId);
        write(r, bean);
        touch(r);
        bean.updatedAt = (String) r.cols.get("updatedAt");
        fire(r, true);
        return null;
    }

    static Object delete(BmobObject bean) {
        Row r = bean.objectId == null ? null : rowOf(tableOf(bean.getClass()), bean.objectId);
        if (r == null) throw new BmobException(101, "object not found for " + bean.objectId);
        TABLES.get(r.table).remove(r.id);
        BY_ID.remove(r.id);
        return null;
    }

    /** Non-null fields, then the pending operations (a column with an operation ignores its field). */
    private static void write(Row r, BmobObject bean) {
        for (Field f : fields(bean.getClass())) {
            String col = f.getName();
            Object v = read(f, bean);
            if (v == null || bean.increments.containsKey(col) || bean.appends.containsKey(col)) continue;
            if (v instanceof BmobRelation) {
                relate(r, col, (BmobRelation) v);
                continue;
            }
            Object s = stored(v);
            if (s != null) r.cols.put(col, s);
        }
        for (Map.Entry<String, Integer> e : bean.increments.entrySet()) {
            Object old = r.cols.get(e.getKey());
            r.cols.put(e.getKey(), (old instanceof Number ? ((Number) old).intValue() : 0) + e.getValue());
        }
        for (Map.Entry<String, List<Object>> e : bean.appends.entrySet()) {
            Object old = r.cols.get(e.getKey());
            List<Object> l = old instanceof List ? new ArrayList<Object>((List<?>) old) : new ArrayList<Object>();
            for (Object o : e.getValue()) l.add(stored(o));
            r.cols.put(e.getKey(), l);
        }
        bean.increments.clear();
        bean.appends.clear();
    }

    private static void relate(Row r, String col, BmobRelation rel) {
        Object old = r.cols.get(col);
        Rel x = old instanceof Rel ? (Rel) old : null;
        for (BmobObject o : rel.getAdded()) {
            if (o.getObjectId() == null) continue;
            if (x == null) x = new Rel(tableOf(o.getClass()));
            x.ids.add(o.getObjectId());
        }
        if (x != null) {
            for (BmobObject o : rel.getRemoved()) x.ids.remove(o.getObjectId());
            r.cols.put(col, x);
        }
    }

    /** A bean field's value (or a console value) as stored. */
    private static Object stored(Object v) {
        if (v instanceof BmobObject) {
            BmobObject o = (BmobObject) v;
            return o.getObjectId() == null ? null : new Ptr(tableOf(o.getClass()), o.getObjectId());
        }
        if (v instanceof BmobFile) return new FileVal(((BmobFile) v).getFilename(), ((BmobFile) v).getFileUrl(null));
        if (v instanceof BmobDate) return ((BmobDate) v).getDate();
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<Object>();
            for (Object o : (Collection<?>) v) l.add(stored(o));
            return l;
        }
        return v;
    }

    private static void touch(Row r) {
        r.cols.put("updatedAt", now());
        r.updateSeq = ++seq;
    }

    // ---------------------------------------------------------------- queries

    static Object find(BmobQuery<?> q, Class<?> type) {
        if (type == null) throw new BmobException(9015, "the listener does not name a table");
        learn(type);
        List<Row> rows = select(tableOf(type), q);
        Collections.sort(rows, order(q.order));
        int from = Math.min(Math.max(q.skip, 0), rows.size());
        int to = Math.min(rows.size(), from + (q.limit > 0 ? q.limit : 100));
        Inc inc = includes(q.include);
        List<Object> out = new ArrayList<Object>();
        for (Row r : rows.subList(from, to)) out.add(bean(r, type, inc));
        return out;
    }

    static Object get(BmobQuery<?> q, String objectId, Class<?> type) {
        learn(type);
        Row r = objectId == null ? null : type != null ? rowOf(tableOf(type), objectId) : BY_ID.get(objectId);
        if (r == null) throw new BmobException(101, "object not found for " + objectId);
        Class<?> c = type != null ? type : CLASSES.get(r.table);
        return bean(r, c != null ? c : BmobObject.class, includes(q.include));
    }

    static Object count(BmobQuery<?> q, Class<?> type) {
        learn(type);
        return select(tableOf(type), q).size();
    }

    private static List<Row> select(String table, BmobQuery<?> q) {
        List<Row> out = new ArrayList<Row>();
        Map<String, Row> t = TABLES.get(table);
        if (t != null) for (Row r : t.values()) if (matches(r, q)) out.add(r);
        return out;
    }

    private static boolean matches(Row r, BmobQuery<?> q) {
        for (Map.Entry<String, Map<String, Object>> c : q.where.entrySet()) {
            Object s = r.cols.get(c.getKey());
            for (Map.Entry<String, Object> op : c.getValue().entrySet()) {
                if (!test(s, op.getKey(), op.getValue())) return false;
            }
        }
        if (q.relatedColumn != null) {
            Row owner = q.relatedTo == null || q.relatedTo.getObjectId() == null ? null : BY_ID.get(q.relatedTo.getObjectId());
            Object rel = owner == null ? null : owner.cols.get(q.relatedColumn);
            if (!(rel instanceof Rel) || !((Rel) rel).ids.contains(r.id)) return false;
        }
        if (q.or != null && !q.or.isEmpty()) {
            boolean any = false;
            for (BmobQuery<?> sub : q.or) any |= matches(r, sub);
            if (!any) return false;
        }
        if (q.and != null) {
            for (BmobQuery<?> sub : q.and) if (!matches(r, sub)) return false;
        }
        return true;
    }

    private static boolean test(Object s, String op, Object v) {
        switch (op) {
            case "$eq":
                return same(s, v);
            case "$lt": {
                Integer c = compare(s, v);
                return c != null && c < 0;
            }
            case "$gt": {
                Integer c = compare(s, v);
                return c != null && c > 0;
            }
            case "$exists":
                return s != null;
            case "$contains":
                return s instanceof String && v != null && ((String) s).contains(v.toString());
            case "$inQuery": {
                Object[] a = (Object[]) v;
                Row target = s instanceof Ptr ? BY_ID.get(((Ptr) s).id) : null;
                return target != null && target.table.equals(a[0]) && matches(target, (BmobQuery<?>) a[1]);
            }
            default:
                return false;
        }
    }

    private static boolean same(Object s, Object v) {
        if (v == null) return s == null;
        if (v instanceof BmobObject || v instanceof BmobPointer) {
            String id = v instanceof BmobObject ? ((BmobObject) v).getObjectId() : ((BmobPointer) v).getObjectId();
            return s instanceof Ptr && ((Ptr) s).id.equals(id);
        }
        if (s instanceof Ptr) return ((Ptr) s).id.equals(v);
        if (v instanceof Number) return s instanceof Number && ((Number) s).doubleValue() == ((Number) v).doubleValue();
        if (v instanceof BmobDate) v = ((BmobDate) v).getDate();
        return v.equals(s);
    }

    /** null when the two cannot be ordered. */
    private static Integer compare(Object s, Object v) {
        if (v instanceof BmobDate) v = ((BmobDate) v).getDate();
        if (s instanceof Number && v instanceof Number) return Double.compare(((Number) s).doubleValue(), ((Number) v).doubleValue());
        if (s instanceof String && v instanceof String) return ((String) s).compareTo((String) v);
        return null;
    }

    private static Comparator<Row> order(String spec) {
        Comparator<Row> c = (a, b) -> 0;
        if (spec != null) {
            for (String k : spec.split(",")) {
                k = k.trim();
                if (k.isEmpty()) continue;
                final boolean desc = k.startsWith("-");
                final String col = desc ? k.substring(1) : k;
                Comparator<Row> one = (a, b) -> {
                    Object x = a.cols.get(col), y = b.cols.get(col);
                    Integer n = x == null || y == null ? Integer.valueOf(x == null ? (y == null ? 0 : -1) : 1) : compare(x, y);
                    int d = n == null ? 0 : n;
                    if (d == 0 && col.equals("createdAt")) d = Long.compare(a.seq, b.seq);
                    if (d == 0 && col.equals("updatedAt")) d = Long.compare(a.updateSeq, b.updateSeq);
                    return d;
                };
                c = c.thenComparing(desc ? one.reversed() : one);
            }
        }
        return c.thenComparing((a, b) -> Long.compare(a.seq, b.seq));
    }

    private static Inc includes(String spec) {
        Inc root = new Inc();
        if (spec == null) return root;
        for (String path : spec.split(",")) {
            Inc node = root;
            for (String part : path.trim().split("\\.")) {
                if (part.isEmpty()) continue;
                Inc next = node.get(part);
                if (next == null) node.put(part, next = new Inc());
                node = next;
            }
        }
        return root;
    }

    // ---------------------------------------------------------------- rows to beans

    /** A bean of type from the row; pointers give id-only objects unless included. */
    private static Object bean(Row r, Class<?> type, Inc inc) {
        BmobObject o = (BmobObject) newInstance(type);
        o.objectId = r.id;
        o.createdAt = (String) r.cols.get("createdAt");
        o.updatedAt = (String) r.cols.get("updatedAt");
        for (Field f : fields(type)) {
            String col = f.getName();
            if (col.equals("password")) continue;
            Class<?> t = f.getType();
            Object s = r.cols.get(col);
            Object v = null;
            if (BmobRelation.class.isAssignableFrom(t)) {
                continue;
            } else if (List.class.isAssignableFrom(t)) {
                v = s instanceof List ? new ArrayList<Object>((List<?>) s) : new ArrayList<Object>();
            } else if (s == null) {
                continue;
            } else if (BmobObject.class.isAssignableFrom(t)) {
                if (!(s instanceof Ptr)) continue;
                Row target = BY_ID.get(((Ptr) s).id);
                Inc sub = inc == null ? null : inc.get(col);
                if (sub != null && target != null) {
                    v = bean(target, t, sub);
                } else {
                    BmobObject p = (BmobObject) newInstance(t);
                    p.objectId = ((Ptr) s).id;
                    v = p;
                }
            } else if (t == BmobFile.class) {
                if (s instanceof FileVal) v = new BmobFile(((FileVal) s).name, null, ((FileVal) s).url);
            } else if (t == BmobDate.class) {
                Date d = parseDate(String.valueOf(s));
                if (d != null) v = new BmobDate(d);
            } else {
                v = convert(s, t);
            }
            if (v != null) {
                try {
                    f.set(o, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return o;
    }

    private static Object convert(Object s, Class<?> t) {
        if (s instanceof Number && t == Integer.class) return ((Number) s).intValue();
        return t.isInstance(s) ? s : null;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fs = FIELDS.get(type);
        if (fs == null) {
            fs = new ArrayList<Field>();
            for (Class<?> k = type; k != null && k != BmobObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fs.add(f);
                }
            }
            FIELDS.put(type, fs);
        }
        return fs;
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + type, e);
        }
    }

    /** Remembers the most specific bean class seen for each table (a raw GetListener needs it). */
    private static void learn(Class<?> type) {
        if (type == null || !BmobObject.class.isAssignableFrom(type) || type == BmobObject.class) return;
        String t = tableOf(type);
        Class<?> old = CLASSES.get(t);
        if (old == null || (old != type && old.isAssignableFrom(type))) CLASSES.put(t, type);
    }

    // ---------------------------------------------------------------- users and SMS

    @SuppressWarnings("unchecked")
    static synchronized <T> T currentUser(Class<T> type) {
        ensure();
        Row r = currentUser == null ? null : rowOf("_User", currentUser);
        return r == null ? null : (T) bean(r, userClass(type), null);
    }

    static Object login(String account, String password, Class<?> type) {
        Row r = null;
        for (Row u : table("_User").values()) {
            if (account != null && password != null && password.equals(u.cols.get("password"))
                    && (account.equals(u.cols.get("username")) || account.equals(u.cols.get("mobilePhoneNumber")))) {
                r = u;
            }
        }
        if (r == null) throw new BmobException(101, "username or password incorrect");
        currentUser = r.id;
        return bean(r, userClass(type), null);
    }

    static Object signOrLogin(BmobUser user, String code) {
        String phone = user.getMobilePhoneNumber();
        if (phone == null || code == null || !code.equals(INBOX.get(phone))) throw new BmobException(207, "invalid sms code");
        Row r = userBy("mobilePhoneNumber", phone);
        if (r == null) {
            if (user.getUsername() == null) user.setUsername(phone);
            if (userBy("username", user.getUsername()) != null) {
                throw new BmobException(202, "username '" + user.getUsername() + "' already taken");
            }
            r = save(user);
        } else {
            user.objectId = r.id;
            user.createdAt = (String) r.cols.get("createdAt");
            user.updatedAt = (String) r.cols.get("updatedAt");
        }
        INBOX.remove(phone);
        currentUser = r.id;
        return null;
    }

    static Object resetPassword(String code, String password) {
        String phone = null;
        for (Map.Entry<String, String> e : INBOX.entrySet()) if (e.getValue().equals(code)) phone = e.getKey();
        if (phone == null) throw new BmobException(207, "invalid sms code");
        Row r = userBy("mobilePhoneNumber", phone);
        if (r == null) throw new BmobException(101, "object not found: no user with phone " + phone);
        if (password == null || password.isEmpty()) throw new BmobException(301, "password is empty");
        INBOX.remove(phone);
        r.cols.put("password", password);
        touch(r);
        fire(r, true);
        return null;
    }

    static Object sendSms(String phone, String template) {
        // Only strings of exactly 11 digits are accepted, and no message leaves the process: the
        // code is only logged and kept in INBOX.
        if (phone == null || !phone.matches("\\d{11}")) {
            throw new BmobException(301, "mobilePhoneNumber must be a valid mobile number");
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        INBOX.put(phone, code);
        Log.i("BmobSMS", "SMS to " + phone + " (" + template + "): code " + code);
        return ++smsCount;
    }

    private static Row userBy(String column, String value) {
        for (Row u : table("_User").values()) if (value.equals(u.cols.get(column))) return u;
        return null;
    }

    private static Class<?> userClass(Class<?> type) {
        learn(type);
        if (type != null && BmobUser.class.isAssignableFrom(type)) return type;
        Class<?> k = CLASSES.get("_User");
        return k != null ? k : BmobUser.class;
    }

    // ---------------------------------------------------------------- realtime events

    private static void fire(Row r, boolean update) {
        for (final BmobRealTimeData d : SUBSCRIBERS) {
            if (!d.connected || d.listener == null) continue;
            if (d.tables.contains(r.table)) send(d, message("updateTable", r, false));
            if (update && d.rows.contains(r.table + "/" + r.id)) send(d, message("updateRow", r, true));
        }
    }

    private static void send(final BmobRealTimeData d, final JSONObject m) {
        post(() -> {
            if (d.connected) d.listener.onDataChange(m);
        });
    }

    private static JSONObject message(String action, Row r, boolean withId) {
        try {
            JSONObject m = new JSONObject();
            m.put("action", action);
            m.put("tableName", r.table);
            if (withId) m.put("objectId", r.id);
            m.put("data", new JSONObject(publicRow(r)));
            return m;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- seed and helpers

    /** seed.json: {table: {"class": bean class name, "rows": [row, ...]}}; each row gives its objectId, createdAt and updatedAt. */
    private static void loadSeed() {
        try {
            InputStream in = BmobStore.class.getResourceAsStream("seed.json");
            if (in == null) {
                Log.w("BmobStore", "seed.json not on the class path");
                return;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            in.close();
            JSONObject seed = new JSONObject(buf.toString("UTF-8"));
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String table = it.next();
                JSONObject t = seed.getJSONObject(table);
                try {
                    learn(Class.forName(t.getString("class"), false, BmobStore.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    Log.w("BmobStore", "seed class not found: " + t.optString("class"));
                }
                JSONArray rows = t.getJSONArray("rows");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject o = rows.getJSONObject(i);
                    String id = o.getString("objectId");
                    Row r = new Row(table, id);
                    for (Iterator<String> ks = o.keys(); ks.hasNext(); ) {
                        String k = ks.next();
                        r.cols.put(k, fromJson(o.get(k)));
                    }
                    r.seq = r.updateSeq = ++seq;
                    table(table).put(id, r);
                    BY_ID.put(id, r);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load seed.json", e);
        }
    }

    private static Object fromJson(Object v) throws JSONException {
        if (v == JSONObject.NULL) return null;
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<Object>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(fromJson(((JSONArray) v).get(i)));
            return l;
        }
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            String type = o.optString("__type");
            if (type.equals("Pointer")) return new Ptr(o.getString("className"), o.getString("objectId"));
            if (type.equals("File")) return new FileVal(o.optString("filename", null), o.optString("url", null));
            throw new JSONException("unsupported seed value " + o);
        }
        return v;
    }

    private static Map<String, Object> publicRow(Row r) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> e : r.cols.entrySet()) {
            if (!e.getKey().equals("password")) m.put(e.getKey(), publicValue(e.getValue()));
        }
        return m;
    }

    private static Object publicValue(Object v) {
        if (v instanceof Ptr) return typedMap("Pointer", "className", ((Ptr) v).table, "objectId", ((Ptr) v).id);
        if (v instanceof FileVal) return typedMap("File", "filename", ((FileVal) v).name, "url", ((FileVal) v).url);
        if (v instanceof Rel) return new ArrayList<Object>(((Rel) v).ids);
        if (v instanceof List) {
            List<Object> l = new ArrayList<Object>();
            for (Object e : (List<?>) v) l.add(publicValue(e));
            return l;
        }
        return v;
    }

    private static Map<String, Object> typedMap(String type, String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("__type", type);
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    private static Map<String, Row> table(String name) {
        Map<String, Row> t = TABLES.get(name);
        if (t == null) TABLES.put(name, t = new LinkedHashMap<String, Row>());
        return t;
    }

    private static Row rowOf(String table, String id) {
        Map<String, Row> t = TABLES.get(table);
        return t == null ? null : t.get(id);
    }

    /**
     * Ids are made here as ten random letters and digits, drawn again on a clash with any existing
     * id; the cloud service assigns ids on its side.
     */
    private static String newId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 10; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
            if (!BY_ID.containsKey(b.toString())) return b.toString();
        }
    }

    private static String now() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    private static Date parseDate(String s) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    private static void deleteStoredFile(String url) {
        try {
            if (url != null && url.startsWith("file:") && url.contains("/bmob_files/")) new File(URI.create(url)).delete();
        } catch (RuntimeException e) {
            // not a file of ours
        }
    }
}
