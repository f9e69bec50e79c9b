package unnamed;

public class FileNameUtil {

    /**
     * The name after the last "/" without its extension, e.g. "/a/b/书名.txt" gives "书名".
     */
    public static String getFileName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
