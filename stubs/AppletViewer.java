/*
 * Stand-in for the browser's applet host (its applet plug-in), which does not run on a current
 * JDK. Not part of the library: it reads an HTML page's first <applet> tag and its <param>s and
 * shows that applet in a window.
 *
 *   java -cp target/classes stubs/AppletViewer.java src/main/html/ExPieChart.html
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("removal")
public class AppletViewer {

	static String attr(String tag, String name) {
		Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))",
				Pattern.CASE_INSENSITIVE).matcher(tag);
		if (!m.find())
			return null;
		return m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
	}

	public static void main(String[] args) throws Exception {
		File page = new File(args[0]).getAbsoluteFile();
		String html = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);

		Matcher applet = Pattern.compile("<applet\\b[^>]*>(.*?)(?:</applet>|$)",
				Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(html);
		if (!applet.find())
			throw new IllegalArgumentException("no <applet> tag in " + page);
		String tag = applet.group().substring(0, applet.group().indexOf('>') + 1);

		Map<String, String> params = new HashMap<>();
		Matcher param = Pattern.compile("<param\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(applet.group(1));
		while (param.find())
			params.put(attr(param.group(), "name").toLowerCase(Locale.ROOT), attr(param.group(), "value"));

		URL documentBase = page.toURI().toURL();
		URL codeBase = page.getParentFile().toURI().toURL();
		AppletStub stub = new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return documentBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return params.get(name.toLowerCase(Locale.ROOT)); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		};

		String code = attr(tag, "code").replaceAll("\\.class$", "");
		Applet a = (Applet) Class.forName(code).getDeclaredConstructor().newInstance();
		a.setStub(stub);
		Dimension size = new Dimension(Integer.parseInt(attr(tag, "width")), Integer.parseInt(attr(tag, "height")));
		a.setSize(size);
		a.setPreferredSize(size);

		a.init();
		a.start();
		Frame frame = new Frame(code);
		// as in the plug-in, the applet sits at the origin of its host, whatever the window's frame
		Panel host = new Panel(new BorderLayout());
		host.add(a);
		frame.add(host);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				a.stop();
				a.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
}
