/*
 * Task that, when executed, calls a reflectively held static method with a target and the current
 * flag setting, parses the returned string into two longs, and stores both on a shared
 * ClientAnalyticsBuilder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class FlagSyncTask extends BaseTask{
    public FlagSyncTask(Config config, String user, String pass, ClientAnalyticsBuilder builder, int limit, int timeout){
        super(config, "IIcYtgV+jKyhXEWTRGryYoN4Hb3AaxkKFvJa61B8IsfExxFOrLfbygLFTq7UIHav",
                "0Td4x6cMqS7UG7AA2zcqm+bK2AW+gIwIgEtwqP1CguA=", builder, limit, 3);
    }

    @Override public final void execute() throws IllegalAccessException, InvocationTargetException{
        Boolean bool = (Boolean)ConfigManager.getInstance().get(ConfigKeys.flagEnabled);
        boolean enabled = bool.booleanValue();
        // method and target are inherited; the null receiver makes this a static call, and
        // failures surface as the declared reflection exceptions.
        String result = (String)method.invoke(null, target.getTarget(), bool);
        LongPair2 val = new LongPair2(result);
        ClientAnalyticsBuilder builder = this.builder;
        // Locking the builder makes both setters land together for any other code that
        // synchronizes on the same builder.
        synchronized(builder){
            builder.setFirstValue(val.firstValue);
            builder.setSecondValue(val.secondValue);
        }
    }
}
