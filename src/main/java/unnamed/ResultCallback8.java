/*
 * Listener action that casts each client to PlayerEventListener2 (a ClassCastException otherwise)
 * and reports the captured snapshot's playWhenReady and playbackState to it.
 */
package unnamed;

public final  class ResultCallback8 implements ReceiverFunction
{
    public final  PlaybackSnapshot state;

    public ResultCallback8(PlaybackSnapshot state)
    {
        super();
        this.state = state;
    }

    @Override
    public final void accept(Object client)
    {
        PlayerEventListener2 clientx = (PlayerEventListener2) client;
        PlaybackSnapshot statex = this.state;
        clientx.onPlayerStateChanged(statex.playWhenReady, statex.playbackState);
    }
}
