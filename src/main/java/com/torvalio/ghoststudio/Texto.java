/*
 * Holds the app's user-facing strings as five public static tables, each filled only when its own
 * setter runs. Every table is indexed first by a language row, in one shared order: 0 Spanish, 1
 * English, 2 Japanese, 3 Korean, 4 Chinese, 5 French, 6 German, 7 Italian, 8 Portuguese. So one
 * row number picks the same language in all five tables. A second index picks the message, and a
 * given position means the same message in every row, except that errorTarjeta rows differ in
 * length. The setters share no state and may run in any order, but each table stays null until its
 * setter has been called.
 */
package com.torvalio.ghoststudio;

/**
 * Texto keeps nothing per instance: all five tables live in static fields, so every caller in the
 * process reads the same arrays. The fields are public and not final, so any code may swap a whole
 * table or overwrite one string. The next call to the matching setter builds a fresh array and
 * replaces such an edited one. No lock or volatile guards the fields, so a thread reading a table
 * while another thread runs its setter may still see the previous array, or null if no setter call
 * has finished before.
 */
public class Texto
{

    /**
     * Short interface labels, read as palabras[row][position]; after setPalabras runs there are
     * nine rows of 55 entries, positions 0 to 54. The language names at 42 to 52 follow their own
     * order: Chinese, Japanese, Korean, French, Arabic, German, Portuguese, Italian, Norwegian,
     * Swedish, Danish. That is not the row order, so palabras[r][42 + i] is not the name of row i:
     * 42 is Chinese, while Chinese is row 4. Arabic, Norwegian, Swedish and Danish have names here
     * but no row. Spacing is part of some entries, such as the letter-spaced tagline at 54.
     */
    public static String[][] palabras;
    public static String[][] parrafo;
    /**
     * Missing-sensor warnings, read as advertencias[row][fragment]; after setAdvertencias runs
     * each of the nine rows holds nine fragments, positions 0 to 8. The fragments are line-sized
     * pieces of three different warnings, and the first piece is shared by two of them. Printing a
     * whole row therefore does not give one readable message. The comment on the array built in
     * setAdvertencias lists which positions belong together.
     */
    public static String[][] advertencias;
    /**
     * Storage error message, read as errorTarjeta[row][line]. Unlike the other four tables, its
     * rows do not all have the same length once setErrorTarjeta has run, so position 0 is the only
     * position present in every row. Check errorTarjeta[row].length before reading position 1 or
     * 2, because errorTarjeta[2][1] throws ArrayIndexOutOfBoundsException.
     */
    public static String[][] errorTarjeta;
    /**
     * Rating prompt, read as votar[row][position]. After setVotar runs each of the nine rows holds
     * six entries: three prompt lines at 0 to 2 and three button captions at 3 to 5, so a button
     * caption sits at the same position in every language.
     */
    public static String[][] votar;


    /**
     * Builds the label table with one array initializer and assigns it to palabras, replacing any
     * earlier array; it reads nothing and changes no other field, so calling it again only
     * allocates an equal new table. Until it has run, palabras is null and palabras[r][k] throws
     * NullPointerException. The outer length of 9 and each inner length of 55 come only from how
     * many initializers are written. A new label therefore has to be appended at the same position
     * in all nine rows; skipping a row leaves it shorter and makes the new position fail with
     * ArrayIndexOutOfBoundsException for that language only.
     */
    public static void setPalabras()
    {
        // Positions, the same in every row: 0 menu; 1 and 2 the proximity and magnetic-field
        // sensor names; 3 to 9 capture, mode choice, video, photo, auto photo every ten seconds,
        // auto photo on a sensor, audio recording; 11 to 16 options and their toggles; 17 and 18
        // the names of Spanish and English; 22 to 24 three sharing-service names; 26 and 27 the
        // two noise types; 29 to 32 the recording caption with zero to three trailing dots, and 34
        // to 37 the capturing caption likewise; 53 automatic. A trailing comma after a last
        // element adds no entry.
        palabras = new String[][]{

                {
                        "Menú",
                        "Sensor de proximidad",
                        "Campo magnético",
                        "Captura",
                        "Selecciona el modo de captura:",
                        "Modo vídeo",
                        "Fotografía",
                        "Auto fotografía cada 10 segundos",
                        "Auto fotografía al activarse algún sensor",
                        "Grabar audio",
                        "Reproducir",
                        "Opciones",
                        "Mostrar sensor de proximidad",
                        "Mostrar sensor de campo magnético",
                        "Mostrar hora",
                        "Establecer transparencia",
                        "Idioma",
                        "Español",
                        "Inglés",
                        "Tutorial",
                        "Ordenar",
                        "Hora",
                        "Facebook",
                        "Twitter",
                        "Whatsapp",
                        "Cargando",
                        "Ruido blanco",
                        "Ruido browniano",
                        "Mostrar linterna",
                        "Grabando",
                        "Grabando .",
                        "Grabando ..",
                        "Grabando ...",
                        "Mostrar grabadora",
                        "Capturando",
                        "Capturando .",
                        "Capturando ..",
                        "Capturando ...",
                        "Sensibilidad del sensor magnético:",
                        "Mostrar onda de audio",
                        "Compartir:",
                        "Paso",
                        "Chino",
                        "Japonés",
                        "Coreano",
                        "Francés",
                        "Árabe",
                        "Alemán",
                        "Portugués",
                        "Italiano",
                        "Noruego",
                        "Sueco",
                        "Danés",
                        "Automático",
                        "P a r a   p r o f e s i o n a l e s",
                },

                {
                        "Menu",
                        "Proximity sensor",
                        "Magnetic field",
                        "Capture",
                        "Select capture mode:",
                        "Mode video",
                        "Photography",
                        "Auto photography every 10 second",
                        "Auto photography by activating some sensor",
                        "Record audio",
                        "Play",
                        "Options",
                        "Show proximity sensor",
                        "Show magnetic field",
                        "Show time",
                        "Set transparency",
                        "Language",
                        "Spanish",
                        "English",
                        "Tutorial",
                        "Order",
                        "Time",
                        "Facebook",
                        "Twitter",
                        "Whatsapp",
                        "Loading",
                        "White noise",
                        "Brownian noise",
                        "Show flashlight",
                        "Recording",
                        "Recording .",
                        "Recording ..",
                        "Recording ...",
                        "Show recorder",
                        "Capturing",
                        "Capturing .",
                        "Capturing ..",
                        "Capturing ...",
                        "Sensitivity magnetic sensor:",
                        "Show audio wave",
                        "Share:",
                        "Step",
                        "Chinese",
                        "Japanese",
                        "Korean",
                        "French",
                        "Arabic",
                        "German",
                        "Portuguese",
                        "Italian",
                        "Norwegian",
                        "Swedish",
                        "Danish",
                        "Auto",
                        "F o r   p r o f e s s i o n a l s",
                },

                {
                        "開始",
                        "近接センサー",
                        "磁場",
                        "分捕る",
                        "セレクトキャプチャモード",
                        "モードビデオ",
                        "写真撮影",
                        "オート撮影ごとに10秒",
                        "センサによる自動写真撮影",
                        "レコードオーディオ",
                        "遊ぶ",
                        "オプション",
                        "近接センサを表示",
                        "磁場を表示",
                        "ショータイム",
                        "セット透明性",
                        "言語",
                        "スペイン語",
                        "英語",
                        "ガイド",
                        "オーダー",
                        "時間",
                        "フェイスブック",
                        "ツイッター",
                        "Whatsapp",
                        "荷重",
                        "白色雑音",
                        "赤ノイズ",
                        "ショーの懐中電灯",
                        "録音",
                        "録音 .",
                        "録音 ..",
                        "録音 ...",
                        "ショーレコーダー",
                        "キャプチャ",
                        "キャプチャ.",
                        "キャプチャ..",
                        "キャプチャ...",
                        "感度磁気センサ",
                        "オーディオ波を示します",
                        "シェア",
                        "ページ",
                        "中国人",
                        "日本人",
                        "韓国語",
                        "フランス語",
                        "アラビア語",
                        "ドイツ語",
                        "ポルトガル語",
                        "イタリア語",
                        "ノルウェーの",
                        "スウェーデン語",
                        "デンマーク語",
                        "オート",
                        "専 門 家 の た め の",
                },

                {
                        "메뉴",
                        "근접 센서",
                        "자기장",
                        "포착",
                        "선택 캡처 모드",
                        "모드의 비디오",
                        "사진",
                        "자동 사진마다 십초",
                        "일부 센서를 활성화하여 자동 사진",
                        "오디오 녹음",
                        "놀이",
                        "옵션",
                        "근접 센서 확인",
                        "자기장보기",
                        "시간 표시",
                        "설정 투명성",
                        "언어",
                        "스페인어",
                        "영어",
                        "자습서",
                        "순서",
                        "시간",
                        "페이스 북",
                        "지저귐",
                        "싸이 월드, 미투데이",
                        "로드",
                        "백색 잡음",
                        "브라운 잡음",
                        "보기 손전등",
                        "녹음 ",
                        "녹음 .",
                        "녹음 ..",
                        "녹음 ...",
                        "보기 레코더",
                        "캡처",
                        "캡처 .",
                        "캡처 ..",
                        "캡처 ...",
                        "감도 자기 센서",
                        "오디오 웨이브를 표시",
                        "몫",
                        "단계",
                        "중국어",
                        "일본의",
                        "한국의",
                        "프랑스의",
                        "아라비아 말",
                        "독일어",
                        "포르투갈어",
                        "이탈리아의",
                        "노르웨이의",
                        "스웨덴어",
                        "덴마크의",
                        "자동",
                        "전 문 가 를 위 한",
                },

                {
                        "菜单",
                        "接近传感器",
                        "磁场",
                        "捕获",
                        "选择拍摄模式",
                        "视频模式",
                        "摄影",
                        "自动拍摄每10秒",
                        "自动摄影激活某些传感器",
                        "录制音频",
                        "玩",
                        "选项",
                        "显示接近传感器",
                        "显示磁场",
                        "开演时间",
                        "设置透明度",
                        "语言",
                        "西班牙语",
                        "英语",
                        "教程",
                        "秩序",
                        "时间",
                        "Facebook的",
                        "叽叽喳喳",
                        "WhatsApp的",
                        "载入中",
                        "白噪声",
                        "布朗噪音",
                        "显示手电筒",
                        "录制",
                        "录制.",
                        "录制..",
                        "录制...",
                        "记录显示",
                        "捕捉",
                        "捕捉 .",
                        "捕捉 ..",
                        "捕捉 ...",
                        "灵敏度磁传感器",
                        "显示音频波",
                        "分享",
                        "步",
                        "中国",
                        "日本",
                        "朝鲜的",
                        "法国",
                        "阿拉伯语",
                        "德国",
                        "葡萄牙",
                        "意大利",
                        "挪威",
                        "瑞典",
                        "丹麦",
                        "自动",
                        "专 业 人 士",
                },

                {
                        "Menu",
                        "Capteur de proximité",
                        "Champ magnétique",
                        "Capture",
                        "Sélectionnez le mode de capture",
                        "Mode vidéo",
                        "photographie",
                        "Auto photographie tous les 10 secondes",
                        "Auto photographie en activant une sonde",
                        "Enregistrement audio",
                        "Jouer",
                        "Options",
                        "Afficher capteur de proximité",
                        "Afficher champ magnétique",
                        "Afficher l'heure",
                        "Set de transparence",
                        "Langue",
                        "Espagnol",
                        "Anglais",
                        "Tutorial",
                        "Ordre",
                        "Temps",
                        "Facebook",
                        "Gazouillement",
                        "WhatsApp",
                        "Chargement",
                        "Le bruit blanc",
                        "Bruit brownien",
                        "Afficher lampe de poche",
                        "Enregistrement",
                        "Enregistrement.",
                        "Enregistrement ..",
                        "Enregistrement ...",
                        "Afficher enregistreur",
                        "Capture",
                        "Capture .",
                        "Capture ..",
                        "Capture ...",
                        "Capteur magnétique Sensibilité",
                        "Afficher onde audio",
                        "Part",
                        "Étape",
                        "Chinois",
                        "Japonais",
                        "Coréen",
                        "Français",
                        "Arabe",
                        "Allemand",
                        "Portugais",
                        "Italien",
                        "Norvégien",
                        "Suédois",
                        "Danois",
                        "Auto",
                        "P o u r   l e s   p r o f e s s i o n n e l s",
                },

                {
                        "Menü",
                        "Näherungsschalter",
                        "Magnetisches Feld",
                        "Erfassung",
                        "Wählen Sie die Aufnahmemodus",
                        "Modus Video",
                        "Fotografie",
                        "Automatische Foto jede 10 Sekunden",
                        "Automatische Foto durch Aktivierung eine Sensor",
                        "Aufzeichnen von Audio",
                        "Spielen",
                        "Optionen",
                        "Näherungssensor anzeigen",
                        "Zeigen Magnetfeld",
                        "Show Time",
                        "Set Transparenz",
                        "Sprache",
                        "Spanisch",
                        "Englisch",
                        "Führung",
                        "bestellen",
                        "Zeit",
                        "Facebook",
                        "Zwitschern",
                        "WhatsApp",
                        "Laden",
                        "Weiß rauschen",
                        "Braunes  rauschen",
                        "Taschenlampe anzeigen",
                        "Aufnahme ",
                        "Aufnahme .",
                        "Aufnahme ..",
                        "Aufnahme ...",
                        "Zeige Recorder",
                        "Capturing",
                        "Capturing .",
                        "Capturing ..",
                        "Capturing ...",
                        "Empfindlicher Magnetsensor",
                        "Zeigen Audiowelle",
                        "Aktie",
                        "Schritt",
                        "Chinese",
                        "Japanisch",
                        "Koreanisch",
                        "Französisch",
                        "Arabisch",
                        "Deutsch",
                        "Portugiesisch",
                        "Italienisch",
                        "Norwegisch",
                        "Schwedisch",
                        "Dänisch",
                        "Automatisch",
                        "F ü r   P r o f i s",
                },

                {
                        "Menu",
                        "Sensore di prossimità",
                        "Campo magnetico",
                        "Cattura",
                        "Selezionare la modalità di cattura",
                        "Modalità video",
                        "Fotografia",
                        "Photo automatico ogni 10 secondi",
                        "Photo automatico attivando alcuni sensore",
                        "Registrare audio",
                        "Giocare",
                        "Opzioni",
                        "Mostrare sensore di prossimità",
                        "Mostrare campo magnetico",
                        "Mostrare tempo",
                        "Set di trasparenza",
                        "Lingua",
                        "Spagnolo",
                        "Inglese",
                        "Lezione",
                        "Ordine",
                        "Tempo",
                        "Facebook",
                        "Cinguettio",
                        "Whatsapp",
                        "Caricamento",
                        "Rumore bianco",
                        "Rumore marrone",
                        "Mostrare torcia",
                        "Registrazione",
                        "Registrazione .",
                        "Registrazione ..",
                        "Registrazione ...",
                        "Mostrare recorder",
                        "Cattura",
                        "Cattura .",
                        "Cattura ..",
                        "Cattura ...",
                        "Sensore magnetico Sensibilità",
                        "Mostrare onda audio",
                        "Quota",
                        "Passo",
                        "Cinese",
                        "Giapponese",
                        "Coreano",
                        "Francese",
                        "Arabo",
                        "Tedesco",
                        "Portoghese",
                        "Italiano",
                        "Norvegese",
                        "Svedese",
                        "Danese",
                        "Automatico",
                        "P e r  i  p r o f e s s i o n i s t i",
                },

                {
                        "Menu",
                        "Sensor de proximidade",
                        "Campo magnético",
                        "Captura",
                        "Selecione o modo de captura",
                        "Modo de vídeo",
                        "Fotografia",
                        "Automático de fotos a cada 10 segundo",
                        "Automático de fotos ativando algum sensor de",
                        "Gravação de áudio",
                        "Jogar",
                        "Opções",
                        "Mostrar sensor de proximidade",
                        "Mostrar campo magnético",
                        "Mostrar tempo",
                        "Set transparência",
                        "Língua",
                        "Espanhol",
                        "Inglês",
                        "Tutorial",
                        "Ordem",
                        "Tempo",
                        "Facebook",
                        "Chilro",
                        "Whatsapp",
                        "Carregamento",
                        "Ruído branco",
                        "Ruído browniano",
                        "Mostrar lanterna",
                        "Gravação",
                        "Gravação.",
                        "Gravação..",
                        "Gravação...",
                        "Mostrar gravador",
                        "Capturando",
                        "Capturando .",
                        "Capturando ..",
                        "Capturando ...",
                        "A sensibilidade do sensor magnético",
                        "Mostrar onda de áudio",
                        "Ação",
                        "Passo",
                        "Chinês",
                        "Japonês",
                        "Coreano",
                        "Francês",
                        "Árabe",
                        "Alemão",
                        "Português",
                        "Italiano",
                        "Norueguês",
                        "Sueco",
                        "Dinamarquês",
                        "Automático",
                        "P a r a  p r o f i s s i o n a i s"
                },
        };
    }

    /**
     * Builds the tutorial table in one array initializer and stores it in parrafo, replacing any
     * earlier array; it has no parameters and touches no other field. Nine rows follow the shared
     * language order, each with 15 lines, so parrafo[r][k] is valid for r from 0 to 8 and k from 0
     * to 14 once this has run. Before the first call, parrafo is null. Where a sentence breaks
     * between entries differs by language: the Spanish row splits the capture instruction across 8
     * and 9 mid-sentence, while the Japanese row puts start and stop in 8 and 9 as two separate
     * sentences.
     */
    public static void setParrafo()
    {
        // Topics by position, from the Spanish and English rows: 0 and 1 placing the device in a
        // fixed, stable spot; 2 and 3 the recommended automatic photo and the choice between two
        // modes; 4 and 5 white or Brownian noise; 6 and 7 the recorder icon; 8 and 9 starting and
        // stopping capture; 10 and 11 the long press that enables delete, select all and share; 12
        // and 13 professional use and the privacy policy link; 14 that link's caption. A line
        // added to one row needs a line at the same position in all nine rows, because nothing
        // here compares row lengths.
        parrafo = new String[][]

                {
                        {
                                "Posiciona tu móvil o tablet en un lugar fijo y estable,",
                                "preferiblemente donde pueda haber actividad paranormal.",
                                "Desde Ghost Studio recomendamos activar la autofotografía.",
                                "Selecciona uno de los dos modos disponibles.",
                                "Activa la reproducción de ruido blanco o browniano.",
                                "Atraerá a los espíritus gracias a la energía de la frecuencia emitida.",
                                "Activa el icono de la grabadora para grabar una psicofonía.",
                                "Recoger el audio de alrededor es importante para la investigación.",
                                "Púlsalo para iniciar la captura en modo autofotografía. Vuelve a",
                                "pulsarlo para detenerla. En modo fotografía realizará solo una foto.",
                                "Para activar las acciones de 'borrado', 'seleccionar todo','compartir', ",
                                "deja pulsado una foto o directorio. Luego selecciona la acción.",
                                "Ghost Studio es de uso profesional. La política de privacidad",
                                "está disponible haciendo click en el siguiente enlace.",
                                "Política de privacidad"
                        },

                        {
                                "Put your phone or tablet into a fixed and stable place, preferably",
                                "where there may be paranormal activity.",
                                "From Ghost Studio recommend activate the automatic photo.",
                                "Select one of the two modes.",
                                "Active white noise or Brownian noise.",
                                "It will attract the spirits thanks to the emitted frequency.",
                                "Active icon recorder to record EVP.",
                                "Record the audio around is important for research.",
                                "Click to start capture in automatic photo mode. Again click it",
                                "to stop. In photography mode shoot only a photo.",
                                "To activate the action 'delete', 'select all', 'share', press in photo",
                                "or directory. Then select the action.",
                                "Ghost Studio is for professional use. The privacy policy",
                                "is available by clicking on the following link.",
                                "Privacy Policy"
                        },

                        {
                                "固定され、安定した場所にあなたの携帯電話やタブレットを入れて",
                                "好ましくは超常的な活動があるような場所で",
                                "Ghost Studio からの自動写真をアクティブにお勧めします",
                                "2つのモードのいずれかを選択",
                                "アクティブホワイトノイズやブラウンノイズ",
                                "それは霊に放出される周波数のおかげで誘致する",
                                "レコードEVPにアクティブアイコンレコーダー",
                                "周りの研究のために重要であるオーディオを録音",
                                "自動写真モードでのキャプチャを開始するためにクリック",
                                "再び停止するにはクリック",
                                "すべて、共有を選択し、アクションが削除アクティブにするには",
                                "写真またはディレクトリで記者。その後、アクションを選択",
                                "Ghost Studio はプロ用です。プライバシーポリシー",
                                "次のリンクをクリックすると利用可能です",
                                "個人情報保護方針"
                        },

                        {
                                "고정되고 안정된 장소에 휴대 전화 나 태블릿을 넣어",
                                "바람직하게는 초자연적 인 활동이 될 수있다",
                                "Ghost Studio 에서 자동으로 사진을 활성화하는 것이 좋습니다",
                                "두 가지 모드 중 하나를 선택",
                                "액티브 화이트 노이즈 나 브라운 노이즈",
                                "그것은 영혼을 방출 주파수 덕분에 유치",
                                "기록 EVP에 활성 아이콘 레코더",
                                "주위에 연구에 중요한 오디오를 녹음",
                                "자동 사진 모드에서 캡처를 시작합니다",
                                "다시 중지를 클릭합니다. 촬영 모드 촬영 만 사진에서",
                                "모든 공유를 선택, 작업이 삭제 활성화하려면",
                                "사진이나 디렉토리를 누릅니다. 그런 다음 작업을 선택",
                                "Ghost Studio 는 전문적인 용도로 사용됩니다. 개인 정보 보호 정책",
                                "다음 링크를 클릭하면 사용할 수 있습니다.",
                                "개인 정보 정책"
                        },


                        {
                                "把你的手机或平板电脑变成一个固定和稳定的地方",
                                "优选其中可能有超自然活动",
                                "我们建议激活自动照片",
                                "选择两个模式之一",
                                "积极白噪声或布朗噪音",
                                "它会吸引鬼神感谢发射频率",
                                "活动图标记录器记录的EVP",
                                "录制音频周围是重要的研究",
                                "点击开始捕捉自动照片模式",
                                "再次单击停止。在拍摄模式下拍摄只有照片",
                                "要激活操作删除，选择所有，分享",
                                "点击照片或目录。然后选择操作",
                                "鬼工作室是专业使用。隐私政策",
                                "点击下面的链接",
                                "隐私政策"
                        },

                        {
                                "Mettez votre téléphone ou votre tablette en un lieu fixe et stable.",
                                "de préférence là où il peut y avoir des phénomènes paranormaux.",
                                "De Ghost Studio recommander activer la photo automatique.",
                                "Sélectionnez l'un des deux modes.",
                                "Bruit blanc actif ou le bruit brownien.",
                                "Il attirera les esprits grâce à la fréquence émise.",
                                "Actif icône enregistreur à disque EVP.",
                                "Enregistrer l'audio autour est important pour la recherche.",
                                "Cliquez sur pour démarrer en mode automatique. Encore une fois à",
                                "arrêtez. En mode photographie tournage seulement une photo.",
                                "Pour activer l'action de suppression, sélectionner tout, part",
                                "pousser photo ou un répertoire. Sélectionnez ensuite l'action.",
                                "Ghost Studio est destiné à un usage professionnel. La politique de confidentialité",
                                "est disponible en cliquant sur le lien suivant.",
                                "Politique de confidentialité"
                        },

                        {
                                "Setzen Sie Ihr Telefon oder Tablet in eine feste, stabile Fläche.",
                                "vorzugsweise dort, wo es kann sein, paranormale Aktivitäten.",
                                "Von Ghost Studio empfehlen aktivieren Sie die automatische Foto.",
                                "Wählen Sie eine der beiden Betriebsarten.",
                                "Aktive weißes Rauschen oder Brownsche Rauschen.",
                                "Es wird die Geister durch die emittierte Frequenz gewinnen.",
                                "Aktive Symbol Recorder Rekord EVP.",
                                "Notieren Sie sich die Audio rund ist wichtig für die Forschung.",
                                "Klicken Sie hier um in die automatische starten. Wieder zu stoppen.",
                                "Im Single-Mode-Fotografie-Shooting nur ein Foto.",
                                "So aktivieren Sie die Aktion zu löschen, wählen Sie alle, zu teilen",
                                "presse in Foto oder Verzeichnis. Wählen Sie dann die Aktion.",
                                "Dies ist für den professionellen Gebrauch. Die Datenschutzerklärung",
                                "ist verfügbar, indem Sie auf den folgenden Link klicken.",
                                "Datenschutzerklärung"
                        },

                        {
                                "Metti il tuo telefono o tablet in un posto fisso e stabile.",
                                "preferibilmente dove ci possono essere attività paranormali.",
                                "Da Ghost Studio consiglia di attivare la foto automatica.",
                                "Selezionare una delle due modalità.",
                                "Rumore bianco attivo o Rumore marrone.",
                                "Essa ottenere spiriti grazie alla frequenza emessa.",
                                "Attivo icona recorder per registrare EVP.",
                                "Registrare l'audio intorno è importante per la ricerca.",
                                "Fare clic per avviare in automatico. Ancora una volta a stop.",
                                "In modalità fotografia sparare solo una foto.",
                                "Per attivare l'azione di eliminazione, selezionare tutto, quota",
                                "spingere in foto o directory. Quindi, selezionare l'azione.",
                                "Ghost Studio è per uso professionale. L' informativa sulla privacy",
                                "è disponibile cliccando sul seguente link.",
                                "Informativa sulla privacy"
                        },

                        {
                                "Coloque o seu telefone ou tablet em um lugar fixo e estável.",
                                "De preferência onde pode haver atividade paranormal.",
                                "De Ghost Studio recomendar ativar o automático de fotos.",
                                "Seleccionar um dos dois modos.",
                                "Ruído branco ativo ou ruído browniano.",
                                "Ele vai atrair os espíritos graças à freqüência emitida.",
                                "Ícone gravador ativa para gravar EVP.",
                                "Grave o áudio ao redor é importante para a investigação.",
                                "Clique para iniciar no automático. Mais uma vez a pare.",
                                "No modo de fotografia shoot apenas uma foto.",
                                "Para ativar a ação de exclusão, selecione tudo, compartilhar",
                                "empurre foto ou diretório. Em seguida, selecione a ação.",
                                "Ghost Studio é para uso profissional, a política de privacidade",
                                "está disponível clicando no seguinte link",
                                "Política de privacidade"
                        }
                };
    }

    /**
     * Builds the missing-sensor warning table and stores it in advertencias, replacing any earlier
     * array and reading nothing else; advertencias is null until the first call. Nine rows follow
     * the shared language order with nine fragments each, so advertencias[r][k] is valid for r and
     * k from 0 to 8 afterwards. Nothing in the table marks which positions form which warning;
     * only the text itself shows it. Whatever positions are joined for one warning must be the
     * same in every row for that warning to read correctly in each language.
     */
    public static void setAdvertencias()
    {
        // Read from the Spanish and English rows, positions 0 to 3 form the warning for a device
        // with neither a magnetic-field nor a proximity sensor. Position 0 stops mid-phrase ('does
        // not have field sensor') and position 4 opens with 'magnetic, however'. So 0, 4 and 5 in
        // sequence read as the warning for a missing magnetic sensor alone, reusing 0. Positions 6
        // to 8 form the warning for a missing proximity sensor alone and do not use 0. Changing
        // the text at 0 therefore changes two warnings at once, in whichever row it is edited.
        advertencias = new String[][]
                {
                        {
                                "Su dispositivo no dispone de sensor de campo",
                                "magnético ni sensor de proximidad, sin embargo,",
                                "puede seguir usando Ghost Studio sin estas",
                                "funcionalidades.",
                                "magnético, sin embargo, puede seguir usando",
                                "Ghost Studio sin esta funcionalidad.",
                                "Su dispositivo no dispone de sensor de",
                                "proximidad, sin embargo, puede seguir usando",
                                "Ghost Studio sin esta funcionalidad."
                        },

                        {
                                "Your device does not have field sensor",
                                "magnetic or proximity sensor, however,",
                                "you can keep using Ghost Studio without these",
                                "features.",
                                "magnetic, however, you can still use",
                                "Ghost Studio without this functionality.",
                                "Your device does not have sensor",
                                "proximity, however, can still use",
                                "Ghost Studio without this functionality."
                        },

                        {
                                "お使いのデバイスは、磁界センサーを持っていない",
                                "磁気または近接センサが",
                                "あなたはこれらのなしで使用し続けることができます",
                                "特徴",
                                "磁気、しかし、あなたはまだ使用することができます",
                                "Ghost Studio この機能のない",
                                "お使いのデバイスは、センサーを持っていない",
                                "近接、しかし、まだ使用することができます",
                                "Ghost Studio この機能のない"
                        },

                        {
                                "단말기는 필드 센서가없는",
                                "자기 또는 근접 센서 그러나",
                                "이러한없이 유령 Studio를 사용하여 유지할 수 있습니다",
                                "특징",
                                "자기 그러나, 당신은 여전히 사용할 수 있습니다",
                                "이 기능이없는 유령 스튜디오",
                                "귀하의 장치는 센서가없는",
                                "근접하지만, 여전히 사용할 수 있습니다",
                                "이 기능이없는 유령 스튜디오"
                        },

                        {
                                "您的设备不具有磁场传感器",
                                "磁性或接近传感器，但是",
                                "您可以继续使用鬼工作室没有这些",
                                "产品特点",
                                "磁性，但是，你仍然可以使用",
                                "如果没有这个功能鬼工作室",
                                "您的设备不具备传感器",
                                "接近，但是，仍然可以使用",
                                "如果没有这个功能鬼工作室"
                        },

                        {
                                "Votre appareil ne possède pas de capteur de champ",
                                "magnétique ou capteur de proximité, toutefois",
                                "vous pouvez continuer à utiliser Ghost Studio sans eux",
                                "caractéristiques",
                                "magnétique, cependant, vous pouvez toujours utiliser",
                                "Ghost Studio sans cette fonction",
                                "Votre appareil ne possède pas de capteur",
                                "proximité, cependant, peuvent toujours utiliser",
                                "Ghost Studio sans cette fonctionnalité"
                        },

                        {
                                "Ihr Gerät nicht über Feldsensor haben",
                                "magnetische oder Näherungssensor, jedoch",
                                "sie können mit Ghost Studio, ohne dass diese zu halten",
                                "eigenschaften",
                                "magnet aber können Sie immer noch",
                                "Ghost Studio ohne diese Funktion",
                                "Ihr Gerät nicht Sensor haben",
                                "näherung, jedoch immer noch über",
                                "Ghost Studio ohne diese Funktionalität"
                        },

                        {
                                "Il tuo dispositivo non dispone di sensore di campo",
                                "magnetico o sensore di prossimità, tuttavia ",
                                "é possibile continuare a utilizzare senza questa",
                                "caratteristiche",
                                "magnetico, tuttavia, è comunque possibile utilizzare",
                                "Ghost Studio senza questa funzione",
                                "Il tuo dispositivo non dispone di sensore",
                                "vicinanza, tuttavia, può ancora utilizzare",
                                "Ghost Studio senza questa funzionalità"
                        },

                        {
                                "O dispositivo não tem sensor de campo",
                                "magnética ou um sensor de proximidade, no entanto",
                                "você pode continuar usando Ghost Studio sem estes",
                                "características",
                                "magnéticos, no entanto, você ainda pode usar",
                                "Ghost Studio sem esta função",
                                "O dispositivo não tem sensor de",
                                "proximidade, no entanto, podem ainda usar",
                                "Ghost Studio sem essa funcionalidade"
                        }
                };
    }

    /**
     * Builds the rating-prompt table and stores it in votar, replacing any earlier array; it takes
     * no input, has no other effect, and votar is null until it has been called. Nine rows follow
     * the shared language order with six entries each, so votar[r][k] is valid for r from 0 to 8
     * and k from 0 to 5 afterwards. The three button captions can then be looked up by position
     * without knowing the language. As with the other setters, a second call just builds a fresh,
     * equal table.
     */
    public static void setVotar()
    {
        votar = new String[][]
                {
                        {
                                "Ha usado Ghost Studio varias veces",
                                "Nos gustaría que nos dejase su voto y opinión",
                                "gracias.",
                                "Votar",
                                "Más tarde",
                                "No votar"
                        },

                        {
                                "It has been used several times Ghost Studio",
                                "We would like to let us your vote and opinion",
                                "thanks.",
                                "Vote",
                                "Later",
                                "No vote"
                        },

                        {
                                "Ghost Studioは、数回使用されている",
                                "私達にあなたの投票を教えてください",
                                "ありがとう",
                                "投票",
                                "後で",
                                "しない投票"
                        },

                        {
                                "고스트 스튜디오는 여러 번 사용했다",
                                "우리는 당신의 의견과 댓글을 남기 것",
                                "감사합니다",
                                "투표",
                                "후",
                                "하지 투표"
                        },

                        {
                                "鬼工作室已多次使用",
                                "我们希望你离开的反馈和评论",
                                "谢谢",
                                "投票",
                                "后",
                                "没有投票"
                        },

                        {
                                "Ghost Studio a utilisé à plusieurs reprises",
                                "Nous vous laisserons la réaction et commentaires",
                                "merci",
                                "Vote",
                                "Plus tard",
                                "Pas voter"
                        },

                        {
                                "Ghost Studio wurde mehrfach verwendet",
                                "Wir möchten Sie Feedback und Kommentare",
                                "zu schreiben, danke",
                                "Stimme",
                                "Später",
                                "Nicht"
                        },

                        {
                                "Fantasma Studio ha utilizzato più volte",
                                "Vorremmo lasciare feedback e commenti",
                                "grazie",
                                "Voto",
                                "Più tardi",
                                "Non Vote"
                        },

                        {
                                "Santo Studio tem usado várias vezes",
                                "Gostaríamos de deixar comentários e comentário",
                                "obrigado",
                                "Voto",
                                "Mais tarde",
                                "Não Vote"
                        }
                };


    }

    /**
     * Builds the storage error table and stores it in errorTarjeta, replacing any earlier array;
     * errorTarjeta is null before the first call. The nine rows follow the shared language order,
     * and the + concatenations in rows 2 to 8 add no separator between their three parts. Because
     * those rows hold a single entry, errorTarjeta[1][1] returns the English second line while
     * errorTarjeta[5][1] throws ArrayIndexOutOfBoundsException. Code showing this message has to
     * loop up to errorTarjeta[r].length rather than read fixed positions 0 to 2.
     */
    public static void setErrorTarjeta()
    {
        // Only the Spanish and English rows are split into three lines; the rest hold a single joined message
        errorTarjeta = new String[][]
                {
                        {
                                "Su dispositivo no permite guardar archivos.",
                                "Libere espacio o inserte una tarjeta de memoria.",
                                "Disculpe las molestias."
                        },

                        {
                                "Your device does not support saving files.",
                                "Free up space or insert a memory card.",
                                "Sorry for the inconvenience."
                        },

                        {
                                "お使いのデバイスは、ファイルの保存をサポートしていません" +
                                "メモリカードを挿入" +
                                "不便をおかけし申し訳ありませんが"
                        },

                        {
                                "귀하의 장치는 파일을 저장을 지원하지 않습니다" +
                                "메모리 카드를 삽입" +
                                "불편을 끼쳐 드려 죄송합니다"
                        },

                        {
                                "您的设备不支持保存文件" +
                                "插入存储卡" +
                                "抱歉给你带来不便"
                        },

                        {
                                "Votre appareil ne supporte pas l'enregistrement de fichiers." +
                                "Libérez de l'espace ou insérez une carte mémoire." +
                                "Désolé pour le désagrément."
                        },

                        {
                                "Ihr Gerät unterstützt nicht das Speichern von Dateien." +
                                "Speicherplatz freizugeben, oder legen Sie eine Speicherkarte." +
                                "Entschuldigung für die Unannehmlichkeiten."
                        },

                        {
                                "Il tuo dispositivo non supporta il salvataggio di file." +
                                "Liberare spazio o inserire una scheda di memoria." +
                                "Ci dispiace per l'inconvenienza."
                        },

                        {
                                "O dispositivo não suporta salvar arquivos." +
                                "Libere espaço ou insira um cartão de memória." +
                                "Desculpe pela inconveniência."
                        }
                };
    }
}
