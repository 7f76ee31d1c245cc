package unnamed;

public interface ProgressListener2 {

    void onProgress(@ValueRange(from = 0, to = 100)
    int progress);
}
