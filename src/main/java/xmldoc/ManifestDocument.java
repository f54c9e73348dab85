package xmldoc;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AndroidManifest.xml as an APK holds it, in Android's binary XML: a string pool, the resource ids
 * of the attribute names, then the start and end nodes of the tree. It is read into a tree of
 * elements, edited, and written back with a pool built anew from the strings the tree uses.
 */
public class ManifestDocument {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final int LABEL = 0x01010001, NAME = 0x01010003, ID = 0x010100d0,
            VERSION_CODE = 0x0101021b, VERSION_NAME = 0x0101021c;
    private static final int TYPE_STRING = 0x03, TYPE_INT_DEC = 0x10;
    private static final int POOL = 0x0001, XML = 0x0003, START_NS = 0x0100, END_NS = 0x0101,
            START_ELEMENT = 0x0102, END_ELEMENT = 0x0103, CDATA = 0x0104, RESOURCE_MAP = 0x0180;

    private final Map<String, String> prefixes = new HashMap<>(); // namespace uri -> prefix
    private Element root;

    /** Reads the binary XML [data]. */
    public ManifestDocument(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if ((b.getShort(0) & 0xffff) != XML) throw new IllegalArgumentException("not binary XML");
        List<String> strings = new ArrayList<>();
        int[] ids = new int[0];
        Deque<Element> open = new ArrayDeque<>();
        List<String[]> pending = new ArrayList<>();
        int end = Math.min(b.getInt(4), data.length);
        for (int pos = b.getShort(2) & 0xffff; pos + 8 <= end; ) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            int ext = pos + header, line = b.getInt(pos + 8);
            if (type == POOL) strings = readPool(b, pos, header);
            else if (type == RESOURCE_MAP) {
                ids = new int[(size - header) / 4];
                for (int i = 0; i < ids.length; i++) ids[i] = b.getInt(ext + 4 * i);
            } else if (type == START_NS) {
                String prefix = get(strings, b.getInt(ext)), uri = get(strings, b.getInt(ext + 4));
                pending.add(new String[]{prefix, uri});
                if (uri != null) prefixes.put(uri, prefix);
            } else if (type == START_ELEMENT) {
                Element e = new Element(get(strings, b.getInt(ext)), get(strings, b.getInt(ext + 4)), line);
                e.comment = get(strings, b.getInt(pos + 12));
                e.namespaces.addAll(pending);
                pending.clear();
                int start = b.getShort(ext + 8) & 0xffff, step = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) {
                    int a = ext + start + i * step, nameIndex = b.getInt(a + 4);
                    Attribute at = new Attribute(e, get(strings, b.getInt(a)), get(strings, nameIndex),
                            nameIndex >= 0 && nameIndex < ids.length ? ids[nameIndex] : 0);
                    at.raw = get(strings, b.getInt(a + 8));
                    at.type = b.get(a + 15) & 0xff;
                    at.data = b.getInt(a + 16);
                    if (at.type == TYPE_STRING) at.raw = get(strings, at.data);
                    e.attributes.add(at);
                }
                if (open.isEmpty()) root = e;
                else open.peek().add(e);
                open.push(e);
            } else if (type == END_ELEMENT) open.pop();
            else if (type == CDATA && !open.isEmpty()) {
                Element text = new Element(null, null, line);
                text.text = get(strings, b.getInt(ext));
                open.peek().add(text);
            }
            pos += size;
        }
        if (root == null) throw new IllegalArgumentException("no root element");
    }

    private static String get(List<String> strings, int index) {
        return index >= 0 && index < strings.size() ? strings.get(index) : null;
    }

    private static List<String> readPool(ByteBuffer b, int pos, int header) {
        int count = b.getInt(pos + 8), flags = b.getInt(pos + 16), start = pos + b.getInt(pos + 20);
        boolean utf8 = (flags & 0x100) != 0;
        List<String> strings = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int p = start + b.getInt(pos + header + 4 * i);
            if (utf8) {
                p += (b.get(p) & 0x80) != 0 ? 2 : 1; // length in characters
                int len = b.get(p) & 0xff;
                if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
                byte[] bytes = new byte[len];
                for (int k = 0; k < len; k++) bytes[k] = b.get(p + k);
                strings.add(new String(bytes, StandardCharsets.UTF_8));
            } else {
                int len = b.getShort(p) & 0xffff;
                if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | (b.getShort(p + 2) & 0xffff); p += 4; } else p += 2;
                char[] chars = new char[len];
                for (int k = 0; k < len; k++) chars[k] = b.getChar(p + 2 * k);
                strings.add(new String(chars));
            }
        }
        return strings;
    }

    /** The root element, <manifest>. */
    public Element getDocumentElement() {
        return root;
    }

    public void setPackageName(String name) {
        root.set(null, "package", 0, name);
    }

    public void setVersionCode(int code) {
        root.set(ANDROID, "versionCode", VERSION_CODE, null).setInt(code);
    }

    public void setVersionName(String name) {
        root.set(ANDROID, "versionName", VERSION_NAME, name);
    }

    /** Gives <application> the label [label] as plain text. */
    public void setApplicationLabel(String label) {
        Element application = root.child("application");
        if (application != null) application.set(ANDROID, "label", LABEL, label);
    }

    /** Declares the permission [name] with a <uses-permission>, unless one declares it already. */
    public void addUsesPermission(String name) {
        int at = 0;
        for (int i = 0; i < root.children.size(); i++) {
            Element e = root.children.get(i);
            if (!"uses-permission".equals(e.name)) continue;
            Attribute a = e.find(ANDROID, "name");
            if (a != null && name.equals(a.getValueString())) return;
            at = i + 1;
        }
        Element e = new Element(root.namespace, "uses-permission", root.line);
        e.parent = root;
        root.children.add(at, e);
        e.set(ANDROID, "name", NAME, name);
    }

    /** The document as binary XML. */
    public byte[] toByteArray() {
        // Attribute names with a resource id come first in the pool, in the order of the resource map.
        Map<String, Integer> named = new LinkedHashMap<>(), plain = new LinkedHashMap<>();
        collectNamed(root, named);
        List<String> pool = new ArrayList<>();
        for (String key : named.keySet()) pool.add(key.substring(0, key.indexOf('\u0000')));
        collectPlain(root, plain, named.size());
        pool.addAll(plain.keySet());

        Out nodes = new Out();
        writeNode(root, nodes, named, plain);
        Out out = new Out();
        out.chunk(XML, 8, 0);
        writePool(out, pool);
        out.chunk(RESOURCE_MAP, 8, 8 + 4 * named.size());
        for (String key : named.keySet()) out.int32(Integer.parseInt(key.substring(key.indexOf('\u0000') + 1)));
        out.bytes(nodes.toByteArray());
        byte[] bytes = out.toByteArray();
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(4, bytes.length);
        return bytes;
    }

    private static String namedKey(Attribute a) {
        return a.name + '\u0000' + a.resourceId;
    }

    private void collectNamed(Element e, Map<String, Integer> named) {
        for (Attribute a : e.attributes) if (a.resourceId != 0) named.putIfAbsent(namedKey(a), named.size());
        for (Element c : e.children) collectNamed(c, named);
    }

    private void collectPlain(Element e, Map<String, Integer> plain, int base) {
        List<String> used = new ArrayList<>();
        for (String[] ns : e.namespaces) { used.add(ns[0]); used.add(ns[1]); }
        used.add(e.namespace);
        used.add(e.name);
        used.add(e.comment);
        used.add(e.text);
        for (Attribute a : e.attributes) {
            used.add(a.namespace);
            if (a.resourceId == 0) used.add(a.name);
            used.add(a.raw);
        }
        for (String s : used) if (s != null) plain.putIfAbsent(s, base + plain.size());
        for (Element c : e.children) collectPlain(c, plain, base);
    }

    private static int index(Map<String, Integer> plain, String s) {
        return s == null ? -1 : plain.get(s);
    }

    private void writeNode(Element e, Out out, Map<String, Integer> named, Map<String, Integer> plain) {
        if (e.name == null) { // text
            out.chunk(CDATA, 16, 28);
            out.int32(e.line); out.int32(-1); out.int32(index(plain, e.text));
            out.int16(8); out.int8(0); out.int8(TYPE_STRING); out.int32(index(plain, e.text));
            return;
        }
        for (String[] ns : e.namespaces) {
            out.chunk(START_NS, 16, 24);
            out.int32(e.line); out.int32(-1); out.int32(index(plain, ns[0])); out.int32(index(plain, ns[1]));
        }
        int id = 0, cls = 0, style = 0;
        for (int i = 0; i < e.attributes.size(); i++) {
            Attribute a = e.attributes.get(i);
            if (a.namespace == null && "class".equals(a.name)) cls = i + 1;
            else if (a.namespace == null && "style".equals(a.name)) style = i + 1;
            else if (a.resourceId == ID) id = i + 1;
        }
        out.chunk(START_ELEMENT, 16, 36 + 20 * e.attributes.size());
        out.int32(e.line); out.int32(index(plain, e.comment));
        out.int32(index(plain, e.namespace)); out.int32(index(plain, e.name));
        out.int16(20); out.int16(20); out.int16(e.attributes.size());
        out.int16(id); out.int16(cls); out.int16(style);
        for (Attribute a : e.attributes) {
            int raw = index(plain, a.raw);
            out.int32(index(plain, a.namespace));
            out.int32(a.resourceId != 0 ? named.get(namedKey(a)) : index(plain, a.name));
            out.int32(raw);
            out.int16(8); out.int8(0); out.int8(a.type);
            out.int32(a.type == TYPE_STRING ? raw : a.data);
        }
        for (Element c : e.children) writeNode(c, out, named, plain);
        out.chunk(END_ELEMENT, 16, 24);
        out.int32(e.line); out.int32(-1); out.int32(index(plain, e.namespace)); out.int32(index(plain, e.name));
        for (int i = e.namespaces.size() - 1; i >= 0; i--) {
            out.chunk(END_NS, 16, 24);
            out.int32(e.line); out.int32(-1);
            out.int32(index(plain, e.namespaces.get(i)[0])); out.int32(index(plain, e.namespaces.get(i)[1]));
        }
    }

    // UTF-16 strings, each its length, its characters and a zero.
    private static void writePool(Out out, List<String> pool) {
        Out data = new Out();
        int[] offsets = new int[pool.size()];
        for (int i = 0; i < pool.size(); i++) {
            offsets[i] = data.size();
            String s = pool.get(i);
            if (s.length() > 0x7fff) { data.int16(0x8000 | (s.length() >>> 16)); data.int16(s.length() & 0xffff); }
            else data.int16(s.length());
            for (char c : s.toCharArray()) data.int16(c);
            data.int16(0);
        }
        while (data.size() % 4 != 0) data.int8(0);
        int start = 28 + 4 * pool.size();
        out.chunk(POOL, 28, start + data.size());
        out.int32(pool.size()); out.int32(0); out.int32(0); out.int32(start); out.int32(0);
        for (int o : offsets) out.int32(o);
        out.bytes(data.toByteArray());
    }

    private static final class Out extends ByteArrayOutputStream {
        void chunk(int type, int header, int size) { int16(type); int16(header); int32(size); }
        void int8(int v) { write(v); }
        void int16(int v) { write(v); write(v >>> 8); }
        void int32(int v) { int16(v); int16(v >>> 16); }
        void bytes(byte[] b) { write(b, 0, b.length); }
    }

    /** An element of the document (or, with no name, a text between elements). */
    public class Element {
        final String namespace;
        final String name;
        final int line;
        String comment;
        String text;
        Element parent;
        final List<String[]> namespaces = new ArrayList<>(); // {prefix, uri} declared here
        final List<Attribute> attributes = new ArrayList<>();
        final List<Element> children = new ArrayList<>();

        Element(String namespace, String name, int line) {
            this.namespace = namespace;
            this.name = name;
            this.line = line;
        }

        void add(Element child) {
            child.parent = this;
            children.add(child);
        }

        public String getName() {
            return name;
        }

        /** The child elements, as they are now (removing one while going through them is fine). */
        public Iterator<Element> getElements() {
            List<Element> elements = new ArrayList<>();
            for (Element c : children) if (c.name != null) elements.add(c);
            return elements.iterator();
        }

        public Iterator<Attribute> getAttributes() {
            return new ArrayList<>(attributes).iterator();
        }

        public void removeSelf() {
            if (parent != null) parent.children.remove(this);
            parent = null;
        }

        Element child(String name) {
            for (Element c : children) if (name.equals(c.name)) return c;
            return null;
        }

        Attribute find(String namespace, String name) {
            for (Attribute a : attributes)
                if (name.equals(a.name) && (namespace == null ? a.namespace == null : namespace.equals(a.namespace))) return a;
            return null;
        }

        /** Sets the attribute (added, in the order of resource ids, where missing) to the text [value] when not null. */
        Attribute set(String namespace, String name, int resourceId, String value) {
            Attribute a = find(namespace, name);
            if (a == null) {
                a = new Attribute(this, namespace, name, resourceId);
                int at = 0;
                while (at < attributes.size() && attributes.get(at).resourceId != 0 && attributes.get(at).resourceId < resourceId) at++;
                attributes.add(resourceId == 0 ? attributes.size() : at, a);
            }
            if (value != null) a.setValueAsString(value);
            return a;
        }
    }

    /** An attribute of an element: its value is text (TYPE_STRING) or a typed value. */
    public class Attribute {
        final Element owner;
        final String namespace;
        final String name;
        final int resourceId;
        String raw;
        int type = TYPE_STRING;
        int data;

        Attribute(Element owner, String namespace, String name, int resourceId) {
            this.owner = owner;
            this.namespace = namespace;
            this.name = name;
            this.resourceId = resourceId;
        }

        /** The name with its namespace's prefix, e.g. "android:name". */
        public String getName() {
            String prefix = namespace == null ? null : prefixes.get(namespace);
            return prefix == null || prefix.isEmpty() ? name : prefix + ":" + name;
        }

        /** The value when it is text; null for a number, a boolean, a reference ... */
        public String getValueString() {
            return type == TYPE_STRING ? raw : null;
        }

        public void setValueAsString(String value) {
            type = TYPE_STRING;
            raw = value;
        }

        void setInt(int value) {
            type = TYPE_INT_DEC;
            data = value;
            raw = null;
        }
    }
}
