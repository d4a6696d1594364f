package records;

/**
 * The withdraw records the debug info page lists as they are posted.
 */
public class WithdrawRecords extends ConfigResult {
    private static final WithdrawRecords INSTANCE = new WithdrawRecords();

    public static WithdrawRecords getInstance() {
        return INSTANCE;
    }
}
