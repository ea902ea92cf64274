/*
 * Runs Main's start on the JavaFX thread with its static rotation flag off, then on, and checks
 * each cylinder's scene bounds and where the crossbar's rotation is stored. The flag is set before
 * start is called, and the toolkit is started once for both runs.
 */
package application;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import javafx.application.Platform;
import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.transform.Rotate;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Starts {@link Main} for both ways of rotating and checks where its cylinders lie in scene coordinates.
 */
class MainTest {

	@BeforeAll
	static void startToolkit() throws InterruptedException {
		CountDownLatch started = new CountDownLatch(1);
		// Platform.startup may be called only once per JVM, hence the BeforeAll; the latch waits
		// until the toolkit runs the callback.
		Platform.startup(started::countDown);
		started.await();
		// Without this, hiding the only stage could stop the toolkit before the second run.
		Platform.setImplicitExit(false);
	}

	@ParameterizedTest
	@ValueSource(booleans = {false, true})
	void bothRotationsPutTheCylindersInTheSamePlace(boolean isRotateInTransforms) throws Exception {
		Main.isRotateInTransforms = isRotateInTransforms;
		// Stage creation must happen on the FX thread; get() waits for the task and rethrows any
		// failure wrapped in ExecutionException.
		FutureTask<Stage> shown = new FutureTask<>(() -> {
			Stage stage = new Stage();
			new Main().start(stage);
			stage.hide();
			return stage;
		});
		Platform.runLater(shown);
		Stage stage = shown.get();
		assertEquals("Origin of a Node, Its Position and Orientation in Its Parent", stage.getTitle());
		assertEquals(800, stage.getScene().getWidth());

		// These casts and indices fix the expected tree, including a crossbar nested one Group
		// deeper in group2.
		Group groupRoot = (Group) stage.getScene().getRoot();
		Group group1 = (Group) groupRoot.getChildren().get(0);
		Group group2 = (Group) groupRoot.getChildren().get(1);
		Node crossbar = group1.getChildren().get(1);
		assertLies(group1.getChildren().get(0), 50, 0, 20, 100);
		assertLies(crossbar, 50, 0, 100, 20);
		assertLies(group2.getChildren().get(0), -50, 0, 20, 100);
		assertLies(((Group) group2.getChildren().get(1)).getChildren().get(0), 0, -50, 100, 20);

		if (isRotateInTransforms) {
			assertInstanceOf(Rotate.class, crossbar.getTransforms().get(0));
			assertEquals(0, crossbar.getRotate());
		} else {
			assertEquals(90, crossbar.getRotate());
			assertTrue(crossbar.getTransforms().isEmpty());
		}
	}

	static void assertLies(Node node, double centerX, double centerY, double width, double height) {
		// Scene bounds are axis-aligned, so a quarter turn swaps width and height; the tolerance
		// absorbs rounding from rotation.
		Bounds bounds = node.localToScene(node.getBoundsInLocal());
		assertEquals(centerX, bounds.getCenterX(), 1e-9);
		assertEquals(centerY, bounds.getCenterY(), 1e-9);
		assertEquals(width, bounds.getWidth(), 1e-9);
		assertEquals(height, bounds.getHeight(), 1e-9);
	}
}
