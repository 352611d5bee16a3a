/*
 * Rewrites references to android/support/ classes inside a folder of unpacked .class files so that
 * they use AndroidX names. main first reads a two-column prefix map and wraps it in an ASM
 * Remapper. It then walks the folder and, for each class file outside android/support whose bytes
 * contain the marker, reads it with a ClassReader, passes it through a ClassRemapper into a
 * ClassWriter, and overwrites the file. The remapper and the skip rule look in the same folder, so
 * a class that exists under android/support keeps its own name everywhere.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * A small Jetifier: rewrites references to old support-library classes (android/support/...) in the unpacked
 * library classes to their AndroidX names, using the prefix map given. Names that exist as classes in the
 * folder (androidx.media ships android.support.v4.media) are left alone.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java CLASSES_DIR MAP_FILE
 */
public class Jetify {
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        List<String[]> map = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            // A line is kept only when it splits on whitespace into exactly two fields, {old
            // prefix, new prefix}; every other line, blank lines included, is dropped silently.
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2) map.add(parts);
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (!name.startsWith("android/support/") || Files.exists(classes.resolve(name + ".class"))) return name;
                for (String[] m : map) {
                    // A key ending in '/' matches every name under that package. Any other key
                    // matches the class itself or its nested classes, with the tail carried over:
                    // key android/support/v4/app/Fragment turns Fragment$SavedState into the new
                    // name plus $SavedState. The first matching entry in file order wins.
                    if (m[0].endsWith("/") ? name.startsWith(m[0]) : (name.equals(m[0]) || name.startsWith(m[0] + "$"))) {
                        return m[1] + name.substring(m[0].length());
                    }
                }
                System.err.println("jetify: WARNING no AndroidX class for " + name);
                return name;
            }
        };
        byte[] marker = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
        int[] count = {0};
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                if (file.startsWith(classes.resolve("android/support"))) continue;
                byte[] bytes = Files.readAllBytes(file);
                // This byte scan runs before parsing, so a file that never spells the marker is
                // neither parsed, rewritten nor counted.
                if (indexOf(bytes, marker) < 0) continue;
                ClassReader reader = new ClassReader(bytes);
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
                count[0]++;
            }
        }
        System.out.println("jetify: rewrote " + count[0] + " classes");
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            // This is a naive search: on a mismatch it moves to the next start index. It returns
            // the first offset of the pattern, or -1.
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
