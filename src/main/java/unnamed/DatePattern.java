package unnamed;

/**
 * Date patterns that DateUtils parses with and formats to.
 */
public enum DatePattern {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_SPOT("yyyy.MM.dd"),
    YYYY_MM_SPOT("yyyy.MM");

    private final String pattern;

    DatePattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
