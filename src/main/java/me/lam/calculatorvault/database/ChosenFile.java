/*
 * Holds one CHOSEN_FILE row in memory, read and written by ChosenFileDao by column position.
 */
package me.lam.calculatorvault.database;

/**
 * A file picked into the vault: canonical path and extension (e.g. ".jpg").
 */
public class ChosenFile {

    /**
     * Null for a file not yet stored; ChosenFileDao leaves a null id unbound so that SQLite picks
     * one on insert.
     */
    private Long id;
    private String path;
    private String extension;

    public ChosenFile() {
    }

    public ChosenFile(Long id, String path, String extension) {
        this.id = id;
        this.path = path;
        this.extension = extension;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
