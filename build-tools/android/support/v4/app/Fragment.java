package android.support.v4.app;

/**
 * Build-time type only: ARouter's route processor (arouter-compiler 1.5.2) looks this class up
 * by name and fails when it is missing. javac finds it through -sourcepath build-tools and, with
 * -implicit:none, never compiles it into the app. The app itself uses androidx fragments.
 */
public class Fragment {
}
