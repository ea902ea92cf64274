module transformsTest1 {
	requires transitive javafx.graphics;

	/* mandated */ requires java.base;

	exports application to javafx.graphics;

}
