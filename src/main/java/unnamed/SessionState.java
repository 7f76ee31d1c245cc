/*
 * Plain mutable holder for the parts of one session: listener, target, headers, cache, body and an
 * output file stream. Each field is public and has a getter and setter that read or assign it
 * directly with no checks, so any value, including null, can be stored. Nothing here opens or
 * closes the stream; that is left to whoever sets it.
 */
package unnamed;

import java.io.FileOutputStream;

public   class SessionState {
    public SessionListener listener;
    public Target target;
    public Headers header;
    public Cache cache;
    public Body body;
    public FileOutputStream output;

    public void setTarget(Target target) {
        this.target = target;
    }

    public Body getBody() {
        return body;
    }

    public Cache getCache() {
        return cache;
    }

    public Target getTarget() {
        return target;
    }

    public FileOutputStream getOutput() {
       return output;
    }

    public Headers getHeader() {
        return header;
    }

    public SessionListener getListener() {
        return listener;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    public void setOutput(FileOutputStream output) {
        this.output = output;
    }

    public void setListener(SessionListener listener){
        this.listener = listener;
    }

    public void setHeader(Headers header) {
        this.header = header;
    }


}
