/*
 * Holds one BOOKMARK row in memory. BookmarkDao fills it from a cursor and writes it back by
 * column position.
 */
package me.lam.calculatorvault.database;

/**
 * A browser bookmark: title and URL (content).
 */
public class Bookmark {

    /**
     * Null until the row is stored; BookmarkDao leaves a null id unbound so SQLite assigns one.
     */
    private Long id;
    private String title;
    private String content;

    public Bookmark() {
    }

    public Bookmark(Long id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
