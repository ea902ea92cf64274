/**
 * Lets JavaFX graphics be used by the application package and launch it.
 */
module transformsTest1 {
	requires transitive javafx.graphics;

	// The JavaFX launcher creates Main by reflection, which needs this export.
	exports application to javafx.graphics;

}
