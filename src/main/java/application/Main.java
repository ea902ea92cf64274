package application;

import javafx.application.Application;
import javafx.scene.Group;
import javafx.scene.PerspectiveCamera;
import javafx.scene.Scene;
import javafx.scene.SceneAntialiasing;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Cylinder;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Translate;
import javafx.stage.Stage;

/**
 * An example to play around with rotations in a scene-graph if objects in a group might have two kinds of rotations,
 * from transforms and from rotate properties, and how these combine for composition of nodes in group.
 * See {@link #main(String[])} how to pass an argument to switch between different methods.
 */
public class Main extends Application {

	/**
	 * Static so main can set it before launch creates its own instance.
	 */
	static boolean isRotateInTransforms = false;
	boolean isRotateAroundCenterOfGroup = false;

        public void start(Stage primaryStage) {
		PerspectiveCamera camera = new PerspectiveCamera(true);
		Group groupRoot = new Group();

		Group group1 = new Group();
		Group group2 = new Group();
		Group group21 = new Group();

		Scene scene = new Scene(groupRoot, 800, 800,true, SceneAntialiasing.BALANCED);
		scene.setCamera(camera);
		camera.setFarClip(1000);
		camera.setTranslateZ(-400);
		
		PhongMaterial phongMaterialRed = new PhongMaterial(Color.RED);
        // Cylinders stand along Y centred on their origin, so a 90 degree Z rotation lays them
        // along X.
        Cylinder cylinder10 = new Cylinder(10, 100);
        cylinder10.setMaterial(phongMaterialRed);
        Cylinder cylinder11 = new Cylinder(10, 100);
        cylinder11.setMaterial(phongMaterialRed);
		PhongMaterial phongMaterialBlue = new PhongMaterial(Color.BLUE);
        Cylinder cylinder20 = new Cylinder(10, 100);
        cylinder20.setMaterial(phongMaterialBlue);
        Cylinder cylinder21 = new Cylinder(10, 100);
        cylinder21.setMaterial(phongMaterialBlue);
		
		groupRoot.getChildren().addAll(group1, group2);
		group1.getChildren().addAll(cylinder10, cylinder11);
		group2.getChildren().addAll(cylinder20, group21);
		group21.getChildren().add(cylinder21);

		cylinder10.setTranslateX(50);
		cylinder11.setTranslateX(50);
		// Either way cylinder11 turns in place at x 50: the rotate property pivots on its bounds
		// centre, and transforms apply before translateX.
		if (isRotateInTransforms) {
			// method: rotating with transform 
			cylinder11.getTransforms().add(new Rotate(90, Rotate.Z_AXIS));
		} else {
			// method: rotating with rotation as property. 
			cylinder11.setRotationAxis(Rotate.Z_AXIS);
			cylinder11.setRotate(90);
		}

		cylinder20.setTranslateX(-50);
		cylinder21.setTranslateX(-50);

		// Pivots at group21's origin, so cylinder21 moves from (-50, 0) to (0, -50).
		group21.getTransforms().add(new Rotate(90, Rotate.Z_AXIS));


		if (isRotateAroundCenterOfGroup) {
			// Group has its origin at 0,0,0
			if (isRotateInTransforms) {
				group2.getTransforms().addAll(new Rotate(90, Rotate.Z_AXIS), new Translate(0,10,0));
			} else {
				// Unlike a Rotate transform, the rotate property pivots on the group's bounds
				// centre, not its origin.
				group2.setRotationAxis(Rotate.Z_AXIS);
				group2.setRotate(90);
			}
		}

		primaryStage.setTitle("Origin of a Node, Its Position and Orientation in Its Parent");
		primaryStage.setScene(scene);
		primaryStage.show();
	}

	public static void main(String[] args) {
		// any argument switches to rotating via transforms
		if (args.length != 0) {
			isRotateInTransforms = true;
		}
		launch(args);
	}
}
