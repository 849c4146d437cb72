package decoder;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

public class ShortTableDecodersTest {
    private static final Path SOURCES = Paths.get("src/main/java");

    @Test
    public void everyShortTableDecoderGivesBackTheMaskedText() throws Exception {
        // The non-ASCII characters and a mask above 0xff make any decoder that drops the high byte
        // of a char fail.
        String text = "Hello, wörld ♪";
        int mask = 0x5a3;
        int offset = 3;
        // The slice sits inside the table with 3 zeros before and 2 after, so a decoder that
        // ignores the offset or length picks up extra characters.
        short[] table = new short[offset + text.length() + 2];
        for (int i = 0; i < text.length(); i++) {
            table[offset + i] = (short) (text.charAt(i) ^ mask);
        }
        int decoders = 0;
        for (Class<?> type : sourceClasses()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!isShortTableDecoder(method)) {
                    continue;
                }
                decoders++;
                String where = type.getName() + "." + method.getName();
                assertEquals(where, text, method.invoke(null, table, offset, text.length(), mask));
                // A zero length must give the empty string.
                assertEquals(where, "", method.invoke(null, table, offset, 0, mask));
            }
        }
        // This is the exact count of matching decoders; adding or removing one requires changing
        // it.
        assertEquals(79, decoders);
    }

    /**
     * Only public static String methods taking (short[], int, int, int) count as decoders.
     */
    private static boolean isShortTableDecoder(Method method) {
        int modifiers = method.getModifiers();
        return Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                && method.getReturnType() == String.class
                && List.of(method.getParameterTypes()).equals(List.of(short[].class, int.class, int.class, int.class));
    }

    private static List<Class<?>> sourceClasses() throws IOException, ClassNotFoundException {
        List<String> names;
        try (Stream<Path> files = Files.walk(SOURCES)) {
            names = files.map(SOURCES::relativize).map(Path::toString).filter(name -> name.endsWith(".java"))
                    .filter(name -> !name.startsWith("jp/")) // the notice library's decoders are joined to these
                    .map(name -> name.substring(0, name.length() - 5).replace('/', '.')).sorted().collect(Collectors.toList());
        }
        ClassLoader loader = ShortTableDecodersTest.class.getClassLoader();
        List<Class<?>> classes = new java.util.ArrayList<>();
        for (String name : names) {
            // Classes are loaded without initializing, so no static initializer runs just to list
            // their methods.
            classes.add(Class.forName(name, false, loader));
        }
        return classes;
    }
}
