/*
 * Mutable record of an index, a count, three long times and an int code, read and written through
 * plain getters and setters with no checks linking the fields.
 */
package unnamed;

public class CounterState {
    public int index;
    public int count;

    public long startTime;
    public long endTime;

    public long lastTime;
    public int code;
    {
        startTime = -1L;
        endTime = -1L;
        lastTime = -1L;
        code = -1;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    public long getStartTime() {
        return startTime;
    }
    public int getCode() {
        return code;
    }
    public int getIndex() {
        return index;
    }
    public long getLastTime() {
        return lastTime;
    }
    public long getEndTime() {
        return endTime;
    }
    public int getCount() {
        return count;
    }
    public void setStartTime(long val) {
        this.startTime = val;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
