/*
 * Plain entity for one row of the NOTE table that NoteDao reads and writes: an optional id, the
 * text, a long timestamp and the visible flag. NoteDao.readEntity calls the all-fields
 * constructor. The no-argument constructor leaves id and content null, datetime 0 and visible
 * false.
 */
package me.lam.calculatorvault.database;

/**
 * A note; a hidden note (visible false) waits to be recovered or deleted.
 */
public class Note {

    /**
     * Null until the row is inserted; NoteDao.updateKeyAfterInsert then sets it to the new row id.
     */
    private Long id;
    private String content;
    private long datetime;
    private boolean visible;

    public Note() {
    }

    public Note(Long id, String content, long datetime, boolean visible) {
        this.id = id;
        this.content = content;
        this.datetime = datetime;
        this.visible = visible;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The content, which the notes search matches against.
     */
    @Override
    public String toString() {
        return content;
    }

}
